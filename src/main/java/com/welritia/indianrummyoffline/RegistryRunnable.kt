package com.welritia.indianrummyoffline

import android.content.Intent
import android.content.IntentSender
import android.view.View
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer

/**
 * Runnable whose work is selected by [ownerType].
 */
class RegistryRunnable : Runnable {
    // Common fields
    val ownerType: Int
    val owner: Any
    val key: Int

    // Payload whose type depends on ownerType
    val extra1: Any?

    // The (PlayScreen, ArrayList, index) constructor of the dealing branch (5) is DealDistributionRunnable's.

    /**
     * @param owner      The object this runnable works on
     * @param key        Integer parameter (used by multiple usages, often an index or code)
     * @param extra1     Extra parameter (serves overloaded role based on type)
     * @param ownerType  Runnable type identifier - determines which logic path to execute
     */
    constructor(
        owner: Any, key : Int,
        extra1: Any?,
        ownerType: Int
    ) {
        this.owner = owner
        this.key = key
        this.extra1 = extra1
        this.ownerType = ownerType
    }


    override fun run() {
        when (ownerType) {

            0 -> {
                // ====== 0: ActivityResultRegistry synchronous result dispatch ======
                val registry = owner as ActivityResultRegistry
                val requestCode = key
                val result = (extra1 as ObjectHolder).value
                // This local shadows the key field. If no key is mapped to the request code, the
                // result is ignored.
                val key = registry.keyList[requestCode]
                if (key == null) return

                val requiredEntry = registry.entries[key]
                // With no callback registered, the result is parked in results for later pickup
                // instead of being lost.
                if (requiredEntry == null || requiredEntry.callback == null) {
                    // Store as a pending result
                    registry.pendingKeys.remove(key)
                    registry.results[key] = result
                    return
                }

                // Delivery happens only if the key was still in launchedKeys. Removing it makes
                // delivery one-shot, so a second result for the same key is dropped.
                if (registry.launchedKeys.remove(key)) {
                    requiredEntry.callback!!.consume(result)
                }
            }

            1 -> {
                // ====== 1: ActivityResultRegistry send intent error wrapping logic ======
                val registry = owner as ActivityResultRegistry
                val requestCode = key
                val e = extra1 as IntentSender.SendIntentException
                // A failed send is reported as a cancelled result. The exception is attached under
                // the extra so the contract can pass it on.
                registry.handleRequest(
                    requestCode,
                    0 /*RESULT_CANCELED*/,
                    Intent()
                        . setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        . putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            e
                        )
                )
            }

            2 -> {
                // ====== 2: ResultDispatcher.deliverResult wrapping logic ======
                val dispatchOwner = owner as ResultDispatchHolder
                val requestCode = key
                dispatchOwner.dispatcher.deliver(requestCode, extra1)
            }

            3 -> {
                // ====== 3: ResultDispatcher.deliverResult core logic ======
                val dispatcher = owner as ResultDispatcher
                val requestCode = key
                dispatcher.deliver(requestCode, extra1)
            }
            4->{
                MaxAdPlacer.OooO0OO(owner as MaxAdPlacer?, key, extra1 as Collection<*>?)
            }
            // Case 5 (the Rummy deal's start) is DealDistributionRunnable's.
            else -> {
                // Hide the view and notify the listener
                val view = owner as View
                val listener = extra1 as OnCompleteListener?
                view.visibility = View.GONE
                // Every key hides the view, but only key 0 notifies a non-null listener.
                if (key == 0 && listener != null)
                    listener.onComplete()
            }
        }
    }
}
