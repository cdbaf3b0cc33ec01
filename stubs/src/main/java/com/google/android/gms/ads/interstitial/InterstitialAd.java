// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads): see FullScreenStandIn.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

public class InterstitialAd extends FullScreenStandIn {
    InterstitialAd(String adUnitId) {
        super(adUnitId, "interstitial");
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // The context and request are ignored here, while the SDK's load uses them.
        FullScreenStandIn.load(adUnitId, new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        show(activity, null, null);
    }
}
