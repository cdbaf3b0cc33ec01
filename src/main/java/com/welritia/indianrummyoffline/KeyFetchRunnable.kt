/*
 * Bundles five untyped arguments with a selector into one Runnable; run casts the slots for the
 * chosen branch and forwards them to a static helper. The one branch that does its work inline
 * fetches a JSON key document over HTTP and stores the entry for the requested kid in a shared
 * CollectedFlag. It then signals a Condition so that a waiting thread can read the result. The URL
 * constructor fixes dispatchType at 3 to select that branch.
 */
package com.welritia.indianrummyoffline

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.applovin.impl.mediation.MediationServiceImpl

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import org.json.JSONObject

class KeyFetchRunnable: Runnable {

    @JvmField val runnableA:Any?
    @JvmField val runnableB:Any?
    @JvmField val runnableC:Any?
    @JvmField val runnableD:Any?
    @JvmField val runnableE:Any?
    @JvmField val dispatchType:Int

    constructor( runnableA: Any?, runnableB: Any?, runnableC: Any?,  runnableD: Any?, runnableE: Any?,dispatchType: Int)
    {
        this.runnableA = runnableA
        this.runnableB = runnableB
        this.runnableC = runnableC
        this.runnableD = runnableD
        this.runnableE = runnableE
        this.dispatchType = dispatchType
    }

    /**
     * Stores kid in runnableB and result in runnableC, the reverse of the parameter order, which
     * matches the casts in branch 3.
     */
    constructor(openIdKeyUrl: URL, result: CollectedFlag, kid: String, lock: ReentrantLock, condition: Condition)
    {
        this.runnableA = openIdKeyUrl
        this.runnableC = result
        this.runnableB = kid
        this.runnableD = lock
        this.runnableE = condition
        this.dispatchType = 3
    }

    override fun run() {
        // Values 0 to 4 select a branch; any other value runs ContextJob.execute.
        when (dispatchType)
        {
            // runnableD is passed uncast, so any value or null is accepted in that position.
            0 -> com.applovin.impl.la.OooO00o(
                runnableA as com.applovin.impl.la,
                runnableB as String?,
                runnableC as com.applovin.impl.ka,
                runnableD,
                runnableE as JSONObject
            )
            1 -> MediationServiceImpl.OooO0o(
                runnableA as MediationServiceImpl,
                runnableB as com.applovin.impl.he,
                runnableC as com.applovin.impl.mediation.g,
                runnableD as Activity,
                runnableE as com.applovin.impl.mediation.ads.a.a
            )
            2 -> com.applovin.impl.x4.OooO0oO(
                runnableA as com.applovin.impl.x4,
                runnableB as View,
                runnableC as FrameLayout,
                runnableD as ViewTreeObserver,
                runnableE as ViewTreeObserver.OnGlobalLayoutListener
            )
            3 -> {


                val openIdKeyUrl = runnableA as URL
                val result = runnableC as CollectedFlag
                val kid = runnableB as String
                val lock = runnableD as ReentrantLock
                val condition = runnableE as Condition


                val connection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    try {
                        val reader =
                            connection.inputStream.bufferedReader()
                        // The whole response body is read into memory before it is parsed.
                        val jsonText = reader.readText()
                        connection.inputStream.close()
                        // optString from org.json yields an empty string when kid is absent, so a
                        // missing key is stored as empty rather than null; a read or parse failure
                        // leaves keyValue as it was.
                        result.keyValue = JSONObject(jsonText).optString(kid)
                    } catch (e: Exception) {
                        e.message
                    }
                } finally {
                    // always wake up the thread waiting for the key
                    connection.disconnect()
                    // signal is issued inside withLock because a ReentrantLock condition may only
                    // be signalled by the thread holding the lock; it wakes one waiting thread.
                    lock.withLock { condition.signal() }
                }


            }

            4 -> {
                // Only runnableC is cast to a non-null String; the other three strings may be
                // null.
                TextDispatcher.dispatch(
                    runnableA as TextReceiver,
                    runnableB as String?,
                    runnableC as String,
                    runnableD as String?,
                    runnableE as String?
                )
            }
            else -> {
                ContextJob.execute(
                    runnableA as Context,
                    runnableB as String?,
                    runnableC as ContextJob,
                    runnableD as JobRequest,
                    runnableE as JobCallback
                )
            }
        }
    }
}
