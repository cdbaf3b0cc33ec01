/*
 * Takes each newly loaded native ad: clears the manager's loading flag, destroys the ad it held
 * before and keeps the new one, logs a native_ad_loaded event to Firebase Analytics for the
 * activity, and attaches a NativePaidEventListener so the ad's revenue is logged later.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * Ends a native ad load started by GoogleAdsManager.loadNativeAd: the new ad replaces the held
 * one (the old one is destroyed) and the manager may start another load.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * first holds the GoogleAdsManager and second the Activity; both are typed Object and cast
     * back on arrival.
     */
    public final Object first;
    public final Object second;

    public NativeAdLoadListener(GoogleAdsManager manager, Activity activity) {
        this.first = manager;
        this.second = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        GoogleAdsManager manager = (GoogleAdsManager) this.first;
        Activity activity = (Activity) this.second;

        manager.nativeLoading = false;

        ResponseInfo responseInfo = ad.getResponseInfo();
        if (responseInfo != null) {
            responseInfo.getMediationAdapterClassName();
        }

        PreferenceManager.getNativeId();

        // The old ad is destroyed before the field is overwritten, because after the assignment
        // nothing here still refers to it.
        if (manager.nativeAd != null) {
            manager.nativeAd.destroy();
        }

        manager.nativeAd = ad;

        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(activity)
                .logEvent("native_ad_loaded", bundle);

        ad.setOnPaidEventListener(new NativePaidEventListener(activity));
    }
}
