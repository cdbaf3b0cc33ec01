/*
 * Packs a deferred call into one Runnable. The constructor stores an opcode and three untyped
 * arguments, and run() switches on the opcode. Each branch casts the arguments to the types it
 * expects and hands them to one static entry point in emoji font loading, ads, login, performance,
 * remote config, store, or download code. Opcodes 0 through 28 each have a branch, and every other
 * value goes to ResultDispatcher.deliverError. Only opcodes 0, 6 and 7 hold logic here; the rest
 * forward the slots in order, though the receiving object is not always first.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPostbackListener;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.welritia.storeconfig.store.BillingManager;
import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ironsource.j4$c;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch in run(); nothing checks it at construction, so an unknown value only
     * shows up when run() takes the default branch.
     */
    public final int opcode;
    /**
     * Slot types must match the casts of the chosen branch, or run() throws ClassCastException;
     * construction never fails. For example, opcode 9 expects a TransportManager, a TraceMetric
     * and an ApplicationProcessState.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Callers pass (first, opcode, second, third), not the field order.
     */
    public DispatchRunnable2(Object first, int opcode, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    @Override
    public final void run() {

        // Casting null succeeds, so a null slot reaches the called method as null; opcode 0 fails
        // earlier, through getClass().
        switch (opcode) {
            case 0:
                EmojiConfigLoader configLoader = (EmojiConfigLoader)this.first;
                LayoutDirectionUtils loaderCallback = (LayoutDirectionUtils)this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                // getClass() dereferences configLoader, so a null first slot throws
                // NullPointerException here, before the try and outside its failure handling.
                configLoader.getClass();

                try {
                    // A null configuration becomes a RuntimeException, which the catch below hands
                    // to the callback like any other failure.
                    ResourceCache fontConfig = Intrinsics.OooOo0O(configLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    EmojiFontLoader fontLoader = (EmojiFontLoader) fontConfig.loader;
                    // Set under the loader's lock so code reading loadExecutor under that lock
                    // sees it, and done before load() starts so the loader already holds the
                    // executor.
                    synchronized(fontLoader.lock) {
                        fontLoader.loadExecutor = executor;
                    }

                    fontConfig.loader.load(new ExecutorShutdownCallback(loaderCallback, executor));
                } catch (Throwable e) {
                    // Any Throwable from the lookup, the null check or load() ends here: the
                    // callback gets it, then shutdown() stops the executor taking new tasks.
                    loaderCallback.onFailed(e);
                    executor.shutdown();
                }
                return;
            case 1:
                com.applovin.impl.adview.a.OooO0o((com.applovin.impl.adview.a) this.first, (String) this.second, (String) this.third);
                return;
            case 2:
                com.applovin.impl.sdk.network.b.OooO0O0((com.applovin.impl.sdk.network.b) this.first, (com.applovin.impl.sdk.network.d) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 3:
                KGenHelper.showFestivalOrRedeem((KGenHelper) this.first, (AtomicBoolean) this.second, (ClickTarget) this.third);
                return;
            case 4:
                KGenProvider.finishXpAnimation((KGenResponseListener) this.first, (List) this.second, (ViewGroup) this.third);
                return;
            case 5:
                BillingManager.runStoreTask((BillingManager) this.first, (String) this.second, (MarkerInterface) this.third);
                return;
            case 6: {
                com.facebook.login.OooO0O0 handler = (com.facebook.login.OooO0O0) this.first;
                com.facebook.login.o00Ooo request = (com.facebook.login.o00Ooo) this.second;
                Bundle values = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(values, "$values");
                // If either call throws FacebookException, OooOOO is called with null values and
                // the exception; other exception types propagate out of run().
                try {
                    handler.OooO(values, request);
                    handler.OooOOO(request, values, null);
                } catch (FacebookException e) {
                    handler.OooOOO(request, null, e);
                }
                return;
            }
            case 7: {
                com.facebook.login.o000000O handler = (com.facebook.login.o000000O) this.first;
                com.facebook.login.o00Ooo request = (com.facebook.login.o00Ooo) this.second;
                Bundle extras = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(extras, "$extras");
                // FacebookServiceException is caught first and passes fields of its attached
                // error; any other FacebookException passes null, its message and null after the
                // request.
                try {
                    handler.OooO(extras, request);
                    handler.OooOOOO(extras, request);
                } catch (FacebookServiceException e) {
                    com.facebook.o0OoOo0 error = e.OooOo0;
                    // String.valueOf renders that field as text, giving "null" for a null
                    // reference.
                    handler.OooOOO(request, error.OooOo0o, error.OooO00o(), String.valueOf(error.OooOo0));
                } catch (FacebookException e) {
                    handler.OooOOO(request, null, e.getMessage(), null);
                }
                return;
            }
            case 8:
                SessionManager.OooO00o((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            // Opcodes 9, 10 and 11 all take a TransportManager and an ApplicationProcessState,
            // differing only in the metric type and the method called.
            case 9:
                TransportManager.OooO0o((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 10:
                TransportManager.OooO0o0((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;

            case 11:
                TransportManager.OooO00o((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 12:
                ConfigGetParameterHandler.OooO00o((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            case 13:
                com.ironsource.ck.OooOOo((com.ironsource.ck) this.first, (Activity) this.second, (String) this.third);
                return;
            case 14:
                com.ironsource.ck.OooOOoo((com.ironsource.ck) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 15:
                j4$c.OooO00o((com.ironsource.j4) this.first, (String) this.second, (com.ironsource.j4.d) this.third);
                return;
            case 16:
                com.ironsource.lk.OooO0OO((IronSourceError) this.first, (com.ironsource.lk) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 17:
                com.ironsource.lk.OooO0o((com.ironsource.lk) this.first, (String) this.second, (Activity) this.third);
                return;
            // Opcodes 18 and 19 take no receiving object: their slots hold a Context, a request
            // and a listener, with Context first for 18 but second for 19.
            case 18:
                com.ironsource.nk.OooO0O0((Context) this.first, (LevelPlayInitRequest) this.second, (LevelPlayInitListener) this.third);
                return;
            case 19:
                com.ironsource.pi.OooO0OO((InitRequest) this.first, (Context) this.second, (InitListener) this.third);
                return;
            case 20:
                com.ironsource.q5.OooOO0((com.ironsource.q5) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
                return;
            case 21:
                com.ironsource.w4.OooO00o((com.ironsource.w4) this.first, (ImpressionDataListener) this.second, (ImpressionData) this.third);
                return;
            case 22:
                com.ironsource.w6.OooO00o((com.ironsource.w6) this.first, (com.ironsource.mi) this.second, (com.ironsource.jf) this.third);
                return;
            case 23:
                com.ironsource.wl.OooO0O0((com.ironsource.wl) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                return;
            case 24:
                LoadOperationState.OooO0O0((LoadOperationState) this.first, (UnityAds.UnityAdsLoadError) this.second, (String) this.third);
                return;
            case 25:
                SdkProperties.OooO00o((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 26:
                WebView.OooO00o((com.unity3d.services.core.webview.WebView) this.first, (String) this.second, (ValueCallback) this.third);
                return;
            case 27:
                Downloader.runDownload((Downloader) this.first, (DownloadRequest) this.second, (DownloadCallback) this.third);
                return;
            // Opcode 28 expects owner, callback, result, while the default expects owner,
            // Throwable, callback, so the callback sits in a different slot.
            case 28:
                ResultDispatcher.deliverResult((TaskOwner) this.first, (TaskCallback) this.second, (TaskResult) this.third);
                return;
            // Any mistyped opcode ends up as a deliverError call and fails with ClassCastException
            // unless the slots hold a TaskOwner, a Throwable and a TaskCallback.
            default:
                ResultDispatcher.deliverError((TaskOwner) this.first, (Throwable) this.second, (TaskCallback) this.third);
                return;
        }
    }

}
