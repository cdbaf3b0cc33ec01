// Stand-in for AppLovin SDK's internal listener dispatcher (com.applovin.impl.fc), with the members that AdActionRunnable2 calls.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * The AppLovin SDK does not run here, so there is no listener to call.
 */
public class fc {
    public static void OooOo00(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
    }

    public static void OooOoO0(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
    }

    public static void OooOo0(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    }

    public static void Oooo00O(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
    }

    public static void OooOoo0(boolean flag, MaxAdExpirationListener listener, MaxAd oldAd, MaxAd newAd) {
    }

    public static void OooO(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {
    }
}
