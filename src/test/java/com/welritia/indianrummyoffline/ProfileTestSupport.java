/*
 * Static helpers shared by the profile, settings and help tests. freshPreferences points
 * PreferenceManager's static preferences and editor at the default shared preferences and wipes
 * them. online and offline set Robolectric network capabilities on the active network. later moves
 * the app clock and drains the main looper. runUntil repeats later in 100 ms steps until a
 * condition holds or the time budget runs out.
 */
package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import utils.PreferenceManager;

/** Preferences, network and the app clock for the profile, settings and help tests. */
final class ProfileTestSupport {
    /**
     * Only static helpers, so no instances.
     */
    private ProfileTestSupport() {
    }

    /**
     * Call this before any test writes through PreferenceManager.editor, since it replaces that
     * editor.
     */
    static void freshPreferences(Context context) {
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        // commit writes synchronously, so the cleared state is in place before the method returns.
        PreferenceManager.editor.clear().commit();
    }

    /**
     * INTERNET together with VALIDATED is the capability pair set for a usable connection.
     */
    static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * A capabilities object with nothing added reports no internet on the active network.
     */
    static void offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** Lets time pass (the screens drop taps that come too soon after the last one). */
    static void later(long millis) {
        // The clock moves first, so the idle below runs the messages that are now due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For example, maxMillis 5000 allows at most 50 steps of 100 ms of app time, with 50 ms of
     * real sleep after each step so that background threads can make progress.
     */
    static void runUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        // The condition is checked before each step, so no app time passes if it already holds.
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 100) {
            later(100);
            Thread.sleep(50);
        }
        // A final drain and check covers work posted during the last step.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached within " + maxMillis + " ms of app time");
        }
    }
}
