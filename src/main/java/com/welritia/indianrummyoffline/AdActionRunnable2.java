/*
 * Wraps one deferred call so it can be posted as a Runnable. run() switches on kind and passes the
 * stored enabled flag and the three stored objects, cast to the types the chosen target expects,
 * to a single static or load method. Kinds 0 to 9 forward to listener helpers and notifiers in
 * linked SDK classes, kind 10 loads a rewarded ad, and every other kind loads an interstitial ad.
 * All fields are final, so a task runs with exactly the values it was built with.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Map;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The constructors differ only in parameter order and static types, and each stores into the same
 * fields. Types are checked only by the casts in run(), so a mismatched object fails with
 * ClassCastException when the task runs, not when it is built.
 */
public final class AdActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target, data, extra;
    public final boolean enabled;

    public AdActionRunnable2(int kind, Object target, String data, String extra, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.data = data;
        this.extra = extra;
    }

    public AdActionRunnable2(Object target, Object data, Object extra, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.enabled = enabled;
    }

    public AdActionRunnable2(GoogleAdsManager target, Activity data, boolean enabled, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Fixes kind to 3, the native-ad case in run(), so callers need not pass it.
     */
    public AdActionRunnable2(boolean enabled, MaxNativeAdListener target, MaxNativeAdView extra, MaxAd data) {
        this.kind = 3;
        this.enabled = enabled;
        this.target = target;
        this.extra = extra;
        this.data = data;
    }

    public AdActionRunnable2(boolean enabled, Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.extra;
        Object obj2 = this.data;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.fc.OooOo00(z, (MaxAdListener) obj3, (MaxAd) obj2, (MaxError) obj);
                return;
            case 1:
                com.applovin.impl.fc.OooOoO0(z, (MaxNativeAdListener) obj3, (String) obj2, (MaxError) obj);
                return;
            case 2:
                com.applovin.impl.fc.OooOo0(z, (MaxAdListener) obj3, (String) obj2, (MaxError) obj);
                return;
            case 3:
                // The callee takes the view (extra) before the ad (data), the reverse of the order
                // the other listener cases use.
                com.applovin.impl.fc.Oooo00O(z, (MaxNativeAdListener) obj3, (MaxNativeAdView) obj, (MaxAd) obj2);
                return;
            case 4:
                com.applovin.impl.fc.OooOoo0(z, (MaxAdExpirationListener) obj3, (MaxAd) obj2, (MaxAd) obj);
                return;
            case 5:
                com.applovin.impl.fc.OooO(z, (MaxAdListener) obj3, (MaxAd) obj2, (MaxReward) obj);
                return;
            case 6:
                EventServiceImpl.OooO00o((EventServiceImpl) obj3, (com.applovin.impl.u7) obj2, (Map) obj, z);
                return;
            case 7:
                SessionReportingCoordinator.OooO0O0((SessionReportingCoordinator) obj3, (CrashlyticsReport.Session.Event) obj2, (String) obj, z);
                return;
            case 8:
                com.ironsource.sdk.controller.v.r.OooO0OO((com.ironsource.sdk.controller.v.r) obj3, z, (String) obj2, (String) obj);
                return;
            case 9:
                ResultNotifier.notifyResult((ResultNotifier) obj3, z, (String) obj2, (String) obj);
                return;
            case 10:
                // Rewarded load: getClass() throws NullPointerException before any load if the
                // manager is null. With enabled true the literal unit id string is requested;
                // otherwise the id comes from PreferenceManager.getRewardedId(). The same flag
                // goes to RewardedLoadHandler along with the activity, callback and manager.
                GoogleAdsManager googleAdsManager = (GoogleAdsManager) obj3;
                Activity activity = (Activity) obj2;
                RewardCallback rewardCallback = (RewardCallback) obj;
                googleAdsManager.getClass();
                String str;
                if (z) {
                    boolean flag = PreferenceManager.adsFlag;
                    str = "YOUR_REWARDED_AD_UNIT_ID";
                } else {
                    str = PreferenceManager.getRewardedId();
                }
                RewardedAd.load(activity, str, new AdRequest.Builder().build(), new RewardedLoadHandler(activity, rewardCallback, googleAdsManager, z));
                return;
            // Any kind other than 0 to 10, including negative values, lands here. It loads an
            // interstitial with the caller-supplied AdRequest taken from extra, choosing the unit
            // id by enabled as the rewarded case does, but from PreferenceManager.getInterId().
            default:
                GoogleAdsManager googleAdsManager2 = (GoogleAdsManager) obj3;
                Activity activity2 = (Activity) obj2;
                AdRequest adRequest = (AdRequest) obj;
                googleAdsManager2.getClass();
                String str2;
                if (z) {
                    boolean flag2 = PreferenceManager.adsFlag;
                    str2 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                } else {
                    str2 = PreferenceManager.getInterId();
                }
                InterstitialAd.load(activity2, str2, adRequest, new InterstitialLoadHandler(googleAdsManager2, z, activity2));
                return;
        }
    }
}
