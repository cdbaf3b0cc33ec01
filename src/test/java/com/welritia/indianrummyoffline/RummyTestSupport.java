package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import utils.PreferenceManager;

/** Preferences and the app clock for the Rummy tests. */
final class RummyTestSupport {
    private RummyTestSupport() {
    }

    static void openPreferences(Context context) {
        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        if (PreferenceManager.preferences != prefs) {
            PreferenceManager.preferences = prefs;
            PreferenceManager.editor = prefs.edit();
        }
    }

    static void runUntil(BooleanSupplier condition, long maxMillis) {
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("not reached within " + maxMillis + " ms");
    }
}
