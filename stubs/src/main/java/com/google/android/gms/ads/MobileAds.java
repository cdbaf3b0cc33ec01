// Stand-in for Google Mobile Ads' MobileAds (play-services-ads): initialization answers at once on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Set by a test to make every ad load fail with "No fill" (error code 3). */
    public static volatile boolean failLoads = false;
    /** How long a full-screen stand-in ad stays up before it completes and closes itself. */
    public static volatile long adDurationMs = 3000L;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        final InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds",
                new AdapterStatus(AdapterStatus.State.READY, "Stand-in ready", 0)));
        postToMain(() -> listener.onInitializationComplete(status));
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The error a load ends with, or null when the ad loads. */
    static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.");
        }
        if (failLoads) {
            return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
        }
        return null;
    }
}
