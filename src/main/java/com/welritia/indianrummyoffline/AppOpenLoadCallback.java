package com.welritia.indianrummyoffline;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import utils.GoogleAdsManager;

/**
 * Ends an app-open ad load started by GoogleAdsManager.loadAppOpenAd: a loaded ad is kept for the
 * next showing, and either way the manager may start another load.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final GoogleAdsManager manager;
    public final Activity activity;

    public AppOpenLoadCallback(GoogleAdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        manager.appOpenLoading = false;
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(12, this, activity));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.appOpenAd = null;
        manager.appOpenLoading = false;
    }
}
