package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.shadows.ShadowNetworkCapabilities;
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

    /** Lets the bots play until it is the user's turn in a running hand (a hand that ends first is followed by the next). */
    static void waitForUsersTurn(PlayScreen screen) {
        runUntil(() -> {
            if (screen.isGameOver) screen.continueGame();
            return screen.myTurn && !screen.hasDrawn && !screen.isGameOver;
        }, 60000);
    }

    /** Lets the table run until the user's turn or the hand's end; true if the hand ended first (a bot declared or dropped). */
    static boolean handEndsBeforeUsersTurn(PlayScreen screen) {
        runUntil(() -> screen.isGameOver || screen.myTurn && !screen.hasDrawn, 60000);
        return screen.isGameOver;
    }

    /** The device has a validated internet connection. */
    static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The rewarded ad unit that remote config gives the app (the ads stand-in serves it). */
    static void rewardedAdsConfigured() {
        PreferenceManager.editor.putString("rewarded_id", "rummy-rewarded").commit();
    }

    static void runUntil(BooleanSupplier condition, long maxMillis) {
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("not reached within " + maxMillis + " ms");
    }
}
