package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;

import org.robolectric.Robolectric;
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
        // Background threads (the Application's start-up task, the splash thread) run in real time: on a busy
        // machine they get up to 20 s more, the app's clock running as fast as the real one (what they post
        // for later, as the splash's next screen 4 s on, comes then too).
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached within " + maxMillis + " ms of app time");
        }
    }

    /**
     * Lets the clock run until the app shows a full-screen ad, and brings its screen up as Android starts it
     * (other screens that the app started meanwhile are passed over).
     */
    static AdActivity adShown() {
        Application app = ApplicationProvider.getApplicationContext();
        for (int t = 0; t < 200; ) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(100));
                shadowOf(Looper.getMainLooper()).idle();
                t++;
            } else if (AdActivity.class.getName().equals(started.getComponent().getClassName())) {
                return Robolectric.buildActivity(AdActivity.class, started).setup().get();
            }
        }
        throw new AssertionError("no full-screen ad shown within 20 s of app time");
    }

    /** The Application's start-up task has opened this test's preferences. */
    static boolean preferencesOpen(android.content.Context context) {
        return PreferenceManager.preferences != null
                && PreferenceManager.preferences == android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
