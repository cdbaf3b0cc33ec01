package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.PreferenceManager;

/**
 * Logs the paid impression of a full-screen ad: MultiCallbackHandler's onPaidEvent cases 12 (app
 * open), 13 (rewarded) and its default (interstitial), moved here as one body. The load callbacks
 * register it when their ad has loaded (AppOpenLoadCallback, RewardedLoadHandler,
 * InterstitialLoadHandler are the AppOpenLoadListener / InterstitialLoadListener it names).
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdPaidEventListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        switch (kind) {
            case 12:
                AppOpenLoadCallback loader = (AppOpenLoadCallback) first;
                log(value, (Activity) second, PreferenceManager.getAppOpenId(),
                        loader.manager.appOpenAd.getResponseInfo().getMediationAdapterClassName(), "appOpen", "app_open_ad_shown");
                break;

            case 13:
                RewardedAd rewardedAd = (RewardedAd) first;
                log(value, (Activity) second, PreferenceManager.getRewardedId(),
                        rewardedAd.getResponseInfo().getMediationAdapterClassName(), "rewarded", "rewarded_ad_shown");
                break;

            default:
                InterstitialLoadHandler callback = (InterstitialLoadHandler) first;
                log(value, (Activity) second, PreferenceManager.getInterId(),
                        callback.manager.interstitialAd.getResponseInfo().getMediationAdapterClassName(), "interstitial", "inter_ad_shown");
                break;
        }
    }

    /** The three cases' one body: the paid impression with its ad's unit, network and type, then its shown event. */
    private static void log(AdValue value, Activity activity, String adUnitId, String network, String adType, String shownEvent) {
        Bundle bundle = new Bundle();
        bundle.putLong("valuemicros", value.getValueMicros());
        bundle.putString("currency", value.getCurrencyCode());
        bundle.putInt("precision", value.getPrecisionType());
        bundle.putString("adunitid", adUnitId);
        bundle.putString("network", network);
        bundle.putString("ad_type", adType);

        FirebaseAnalytics.getInstance(activity)
                .logEvent("paid_ad_impression", bundle);

        FirebaseAnalytics.getInstance(activity)
                .logEvent(shownEvent, new Bundle());
    }
}
