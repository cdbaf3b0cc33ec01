package com.welritia.indianrummyoffline;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.GoogleAdsManager;

/**
 * Ends an interstitial load started by GoogleAdsManager.requestInterstitialAd: a loaded ad is
 * kept for the next showing, or shown at once when showAfterLoad.
 */
public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final GoogleAdsManager manager;
    public final boolean showAfterLoad;
    public final Activity activity;

    public InterstitialLoadHandler(GoogleAdsManager manager, boolean showAfterLoad, Activity activity) {
        this.manager = manager;
        this.showAfterLoad = showAfterLoad;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
        manager.interstitialLoading = false;
        interstitialAd.setOnPaidEventListener(new AdPaidEventListener(14, this, activity));
        if (showAfterLoad && !GoogleAdsManager.isActivityUnusable(activity)) {
            manager.showInterstitialAd(activity, manager.adCallback);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.interstitialAd = null;
        manager.interstitialLoading = false;
    }
}
