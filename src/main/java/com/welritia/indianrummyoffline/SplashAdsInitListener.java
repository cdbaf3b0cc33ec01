/*
 * Reacts to the mobile ads SDK finishing initialisation on the splash screen. It formats a status
 * line for each adapter and posts a deferred task, given the ads manager and the application, to
 * the main thread. It then starts ad loads on the shared GoogleAdsManager. The rewarded ad is
 * always requested. The app-open, interstitial and native ads are requested only when
 * PreferenceManager.shouldShowAd allows them.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class SplashAdsInitListener implements OnInitializationCompleteListener {
    public final SplashScreen screen;

    public SplashAdsInitListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The splash screen is used as the Activity context for every load below.
        Activity activity = this.screen;
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Iterator<String> it = statusMap.keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                String className = it.next();
                AdapterStatus status = statusMap.get(className);
                // Adapters whose status is null are skipped.
                if (status != null) {
                    Object[] args = new Object[4];
                    args[0] = className;
                    args[1] = status.getDescription();
                    args[2] = Integer.valueOf(status.getLatency());
                    args[3] = status.getInitializationState().name();
                    String.format("Adapter name: %s, Description: %s, Latency: %d, State: %s", args);
                }
            } else {
                break;
            }
        }

        GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
        Application application = activity.getApplication();
        // This is posted, not called, so DeferredCallTask runs on the main thread after this
        // callback has returned.
        new Handler(Looper.getMainLooper()).post(new DeferredCallTask(15, adsManager, application));
        PreferenceManager.getRewardedId();
        PreferenceManager.getInterId();
        PreferenceManager.getNativeId();
        PreferenceManager.getBannerId();
        PreferenceManager.getAppOpenId();
        GoogleAdsManager rewardedManager = GoogleAdsManager.getInstance();
        // Each loading flag keeps a repeated init callback from issuing a second load of the
        // same ad type.
        if (!rewardedManager.rewardLoading) {
            // This is the only load outside the shouldShowAd check, so rewarded ads are requested
            // even when other formats are suppressed.
            rewardedManager.loadRewardedAd(activity, null, false);
        }
        // This gate covers the app-open, interstitial and native loads together.
        if (PreferenceManager.shouldShowAd()) {
            GoogleAdsManager appOpenManager = GoogleAdsManager.getInstance();
            if (!appOpenManager.appOpenLoading) {
                appOpenManager.loadAppOpenAd(activity);
            }
            GoogleAdsManager interstitialManager = GoogleAdsManager.getInstance();
            if (!interstitialManager.interstitialLoading) {
                interstitialManager.requestInterstitialAd(false, activity);
            }
            GoogleAdsManager nativeManager = GoogleAdsManager.getInstance();
            if (!nativeManager.nativeLoading) {
                nativeManager.loadNativeAd(activity);
            }
        }
    }
}
