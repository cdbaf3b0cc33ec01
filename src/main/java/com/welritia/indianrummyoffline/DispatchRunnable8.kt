/*
 * Packs four untyped arguments and an integer selector into one Runnable, so calls to many
 * unrelated callees share a single class. run switches on dispatchType, casts each slot to the
 * type its branch expects and forwards the slots to a static helper, in an order that differs from
 * branch to branch. Two branches do their work inline. One runs an on-device event prediction for
 * a clicked view. The other schedules a persisted event on a named transport backend and reports
 * the outcome to a completer.
 */
package com.welritia.indianrummyoffline

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.welritia.kgen.KGenHelper
import com.welritia.storeconfig.QueryResponseListener
import com.welritia.storeconfig.store.BillingManager
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Only run reads the slots, and only through dispatchType; a slot holding the wrong type for the
 * chosen branch fails with ClassCastException when run executes, not at construction.
 */
class DispatchRunnable8(
    @JvmField val runnableA: Any?,
    @JvmField val runnableB: Any?,
    @JvmField val runnableC: Any?,
    @JvmField val runnableD: Any?,
    @JvmField val dispatchType: Int
) :
    Runnable {

    // the string argument is stored as runnableD
    constructor(runnableA: Any?, runnableB: Any?, runnableD: String?, runnableC: Any?, dispatchType: Int) :
        this(runnableA, runnableB, runnableC, runnableD, dispatchType)

    // the string argument is stored as runnableD
    constructor(runnableA: Any?, runnableD: String?, runnableB: Any?, runnableC: Any?, dispatchType: Int) :
        this(runnableA, runnableB, runnableC, runnableD, dispatchType)

    override fun run() {
        // Values 0 to 15 select a branch; any other value, including a negative one, falls through
        // to the ServiceCaller branch.
        when (dispatchType) {
            0 -> com.applovin.impl.c5.OooO0O0(
                runnableA as com.applovin.impl.c5,
                runnableB as com.applovin.impl.adview.a,
                runnableC as Activity,
                runnableD as String
            )

            1 -> com.applovin.impl.fc.Oooo0(
                runnableA as AppLovinAdViewEventListener,
                runnableB as AppLovinAd,
                runnableC as AppLovinAdView,
                runnableD as AppLovinAdViewDisplayErrorCode
            )

            // runnableC is passed uncast, so any value or null is accepted there; the List cast on
            // runnableD cannot check element types at runtime because of generic erasure.
            2 -> com.applovin.impl.la.OooO0O0(
                runnableA as com.applovin.impl.la,
                runnableB as com.applovin.impl.ka,
                runnableC,
                runnableD as List<com.applovin.impl.mediation.ads.MaxFullscreenAdImpl>
            )

            // Argument order here is A, C, D, B: the ViewGroup in runnableB is passed last.
            3 -> com.applovin.impl.sb.OooO0o0(
                runnableA as com.applovin.impl.sb,
                runnableC as Context,
                runnableD as AppLovinFullscreenAdViewObserver,
                runnableB as ViewGroup
            )

            4 -> {
                com.applovin.impl.sdk.c.OooO00o(
                    runnableA as com.applovin.impl.sdk.c,
                    runnableB as File,
                    runnableC as com.applovin.impl.sdk.c.c,
                    runnableD as com.applovin.impl.sdk.c.a
                )
                return
            }

            5 -> {
                ImageViewUtils.OooO0oO(
                    runnableA as com.applovin.impl.sdk.j,
                    runnableD as String,
                    runnableB as ImageView,
                    runnableC as Uri
                )
                return
            }

            6 -> {
                com.applovin.impl.v.OooO00o(
                    runnableA as com.applovin.impl.v,
                    runnableB as com.applovin.impl.v.b,
                    runnableD as String,
                    runnableC as String
                )
                return
            }

            7 -> {
                // runnableD is the caller's own AtomicBoolean object, so any flag change made
                // during attachView is seen by the caller.
                KGenHelper.attachView(
                    runnableA as KGenHelper,
                    runnableB as ClickTarget,
                    runnableC as ViewGroup,
                    runnableD as AtomicBoolean
                )
            }

            // Order is A, B, D, C: the String from runnableD comes before the listener from
            // runnableC.
            8 -> BillingManager.queryProducts(
                runnableA as BillingManager,
                runnableB as List<String>,
                runnableD as String,
                runnableC as QueryResponseListener
            )

            // The slots are read by meaning: A is the view's JSON, B the predictor that supplies
            // the screen name, C the path id and D the button text.
            9 -> {
                val viewData = runnableA as JSONObject
                val buttonText = runnableD as String
                val listener = runnableB as ClickEventPredictor
                val pathID = runnableC as String
                // When CrashGuard reports ClickEventPredictor as tracked, nothing is computed or
                // recorded for this click.
                if (!CrashGuard.isTracked(ClickEventPredictor::class.java)) {
                    try {
                        try {
                            // The app name is lowercased with the default locale before it feeds
                            // both the dense and the text features.
                            val appName = (com.facebook.internal.o0000O0O.OooOO0o(com.facebook.o00Ooo.OooO00o()) as String)
                                .lowercase(Locale.getDefault())
                            val denseFeatures = ViewFeatureExtractor.extractFeatures(appName, viewData)
                            val textFeature = ViewFeatureExtractor.buildText(buttonText, listener.screenName, appName)
                            // A null feature vector or a null prediction result ends the branch
                            // without recording anything.
                            if (denseFeatures != null) {
                                val predictions = ModelPredictor.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only one input row was sent, so only the first prediction is
                                    // read; it is recorded under pathID whatever its value.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.record(pathID, predictedEvent)
                                    // Only a prediction other than "other" is acted on; an "other"
                                    // result is still recorded above.
                                    if (predictedEvent != "other") {
                                        PredictionHandler.handle(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // a failed prediction is ignored
                        }
                    } catch (e: Throwable) {
                        // The inner catch already swallows every Exception, so this handler sees
                        // only Throwables that are not Exceptions, such as Errors.
                        CrashGuard.reportCrash(ClickEventPredictor::class.java, e)
                    }
                }
            }

            // Looks up the event's transport backend by name, decorates the payload, runs a
            // GuardedTask under the scheduler's guard and gives the outcome to the completer.
            10 -> {
                val scheduler = runnableA as EventScheduler
                val persistedEvent = runnableB as PersistedEvent
                val completer = runnableC as TaskCompleter
                val payload = runnableD as EventPayload
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(persistedEvent.backendName)
                    // An unregistered backend name is not thrown; a warning is logged and the
                    // completer receives an IllegalArgumentException that names the backend.
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", persistedEvent.backendName)
                        logger.warning(message)
                        completer.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as BackendImpl).decorate(payload)
                        val guard = scheduler.guard
                        // The guard is cast to LockingGuard, so any other guard type fails here
                        // with ClassCastException and lands in the catch below.
                        val task = GuardedTask(scheduler, 3, persistedEvent, decorated)
                        (guard as LockingGuard).runCriticalSection(task)
                        // The completer gets null, meaning success, only after the critical
                        // section returns normally.
                        completer.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // An Exception from lookup, decoration, casting or the critical section is
                    // logged and handed to the completer instead of escaping run.
                    logger.warning("Error scheduling event " + e.message)
                    completer.onSchedule(e)
                }
            }

            // Order is A, D, B, C: the String from runnableD comes second, followed by the map and
            // the list.
            11 -> UserMetadata.OooO00o(
                runnableA as UserMetadata,
                runnableD as String,
                runnableB as Map<String?, String?>,
                runnableC as List<com.google.firebase.crashlytics.internal.metadata.RolloutAssignment>
            )

            12 -> IronSourceNativeAdAdapter.OooO00o(
                runnableA as IronSourceNativeAdAdapter,
                runnableB as JSONObject,
                runnableC as NativeAdSmashListener,
                runnableD as String
            )

            13 -> LevelPlayNativeAd.OooO0o0(
                runnableA as LevelPlayNativeAd,
                runnableB as AdapterNativeAdData,
                runnableC as AdapterNativeAdViewBinder,
                runnableD as AdInfo
            )

            14 -> com.ironsource.oq.OooO00o(
                runnableA as Context,
                runnableB as com.ironsource.hq,
                runnableC as com.ironsource.iq,
                runnableD as Context
            )

            15 -> FileDownloader.runDownload(
                runnableA as File,
                runnableB as FileDownloader,
                runnableC as DownloadRequest,
                runnableD as DownloadListener
            )

            else -> ServiceCaller.call(
                runnableA as ServiceClient,
                runnableB as ApiService,
                runnableC as ServiceType,
                runnableD as ServiceCallback
            )


        }
    }
}
