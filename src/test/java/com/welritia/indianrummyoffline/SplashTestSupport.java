package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import utils.PreferenceManager;

/** Lets the app's main and background loopers run until a condition holds (tests of the start path). */
final class SplashTestSupport {
    private SplashTestSupport() {
    }

    static void runUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Background threads (the Application's start-up task) run in real time: on a busy machine
        // they get up to 20 s more, with the app's clock held.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached within " + maxMillis + " ms of app time");
        }
    }

    /** The Application's start-up task has opened this test's preferences. */
    static boolean preferencesOpen(android.content.Context context) {
        return PreferenceManager.preferences != null
                && PreferenceManager.preferences == android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
