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
 * open), 13 (rewarded) and its default (interstitial), moved here verbatim. The load callbacks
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
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 12:
                AppOpenLoadCallback loader = (AppOpenLoadCallback) firstArg;
                Activity activity = (Activity) secondArg;

                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", value.getValueMicros());
                bundle.putString("currency", value.getCurrencyCode());
                bundle.putInt("precision", value.getPrecisionType());
                bundle.putString("adunitid", PreferenceManager.getAppOpenId());
                bundle.putString("network",
                        loader.manager.appOpenAd.getResponseInfo().getMediationAdapterClassName());
                bundle.putString("ad_type", "appOpen");

                FirebaseAnalytics.getInstance(activity)
                        .logEvent("paid_ad_impression", bundle);

                Bundle shownBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity)
                        .logEvent("app_open_ad_shown", shownBundle);
                break;

            case 13:
                RewardedAd rewardedAd = (RewardedAd) firstArg;
                Activity activity2 = (Activity) secondArg;

                Bundle bundle2 = new Bundle();
                bundle2.putLong("valuemicros", value.getValueMicros());
                bundle2.putString("currency", value.getCurrencyCode());
                bundle2.putInt("precision", value.getPrecisionType());
                bundle2.putString("adunitid", PreferenceManager.getRewardedId());
                bundle2.putString("network",
                        rewardedAd.getResponseInfo().getMediationAdapterClassName());
                bundle2.putString("ad_type", "rewarded");

                FirebaseAnalytics.getInstance(activity2)
                        .logEvent("paid_ad_impression", bundle2);

                Bundle rewardedShownBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity2)
                        .logEvent("rewarded_ad_shown", rewardedShownBundle);
                break;

            default:
                InterstitialLoadHandler callback = (InterstitialLoadHandler) firstArg;
                Activity activity3 = (Activity) secondArg;

                Bundle bundle3 = new Bundle();
                bundle3.putLong("valuemicros", value.getValueMicros());
                bundle3.putString("currency", value.getCurrencyCode());
                bundle3.putInt("precision", value.getPrecisionType());
                bundle3.putString("adunitid", PreferenceManager.getInterId());
                bundle3.putString("network",
                        callback.manager.interstitialAd.getResponseInfo().getMediationAdapterClassName());
                bundle3.putString("ad_type", "interstitial");

                FirebaseAnalytics.getInstance(activity3)
                        .logEvent("paid_ad_impression", bundle3);

                Bundle interBundle = new Bundle();
                FirebaseAnalytics.getInstance(activity3)
                        .logEvent("inter_ad_shown", interBundle);
                break;
        }
    }
}
