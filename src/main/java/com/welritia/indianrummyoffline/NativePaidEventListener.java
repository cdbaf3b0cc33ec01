/*
 * Turns an AdValue from the Google Mobile Ads SDK, together with the native unit id stored in
 * PreferenceManager, into a paid_ad_impression event in Firebase Analytics, with ad_type set to
 * native.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.PreferenceManager;

/**
 * Logs the paid impression of a native ad, as the app-open, rewarded and interstitial formats do
 * for theirs.
 */
public final class NativePaidEventListener implements OnPaidEventListener {
    public final Activity activity;

    public NativePaidEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        Bundle bundle = new Bundle();
        // The amount is in millionths of the currency unit, so 1500 micros means 0.0015.
        bundle.putLong("valuemicros", value.getValueMicros());
        bundle.putString("currency", value.getCurrencyCode());
        bundle.putInt("precision", value.getPrecisionType());
        bundle.putString("adunitid", PreferenceManager.getNativeId());
        bundle.putString("ad_type", "native");

        FirebaseAnalytics.getInstance(activity)
                .logEvent("paid_ad_impression", bundle);
    }
}
