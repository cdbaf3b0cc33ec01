// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads): see FullScreenStandIn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

public class AppOpenAd extends FullScreenStandIn {
    AppOpenAd(String adUnitId) {
        super(adUnitId, "app open");
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        // The context, request and orientation are ignored in this stub, while the SDK's load
        // sends the request to fetch an ad.
        FullScreenStandIn.load(adUnitId, new AppOpenAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        show(activity, null, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
