package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/** B8: back from a game (message 1001), after its ad if one is due, the magic spinner opens, unless it is switched off; A6: rate-us. */
@RunWith(RobolectricTestRunner.class)
public class PostGameRoutingTest {
    private static final String SPINNER = "com.welritia.indianrummyoffline.MagicSpinner";

    private Dashboard backFromGame(boolean spinner) {
        DashboardTestSupport.preferences().putInt("play_ads_back_loaby", 0).putBoolean("spinscreen", spinner).commit();
        Dashboard dashboard = DashboardTestSupport.open();
        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1001, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    @Test
    public void spinnerOpensAfterAGame() {
        Dashboard dashboard = backFromGame(true);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SPINNER, started.getComponent().getClassName());
    }

    @Test
    public void spinnerOpensAfterThePostGameAd() throws Exception {
        DashboardTestSupport.preferences().putInt("play_ads_back_loaby", 10).putString("inter_id", "interstitial-unit").commit();
        DashboardTestSupport.online(true);
        // An ad is due after this game (the head of the ad sequence is 1).
        PreferenceManager.pendingQueue.clear();
        PreferenceManager.pendingQueue.add(1);
        Dashboard dashboard = DashboardTestSupport.open();
        // A fresh interstitial (one left by an earlier test may have been shown already).
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.interstitialAd = null;
        ads.interstitialLoading = false;
        ads.requestInterstitialAd(false, dashboard);
        SplashTestSupport.runUntil(() -> ads.interstitialAd != null, 2000);

        Dashboard.uiHandler.sendMessage(Dashboard.uiHandler.obtainMessage(1001, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The ad is up; once it has closed itself, the spinner opens.
        SplashTestSupport.adShown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(SPINNER, shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRummyGameLeftReachesTheDashboardAndTheFourthOffersRateUs() {
        DashboardTestSupport.preferences().putInt("play_ads_back_loaby", 0).commit();
        // No ad due after these games, also once the Dashboard's config fetch has sized the sequence.
        PreferenceManager.pendingQueue.clear();
        java.util.Collections.addAll(PreferenceManager.pendingQueue, 0, 0, 0, 0);
        Dashboard dashboard = DashboardTestSupport.open();
        GameState.playingExitCount = 0;
        dashboard.gameState.rateDialog = null;
        for (int exit = 1; exit <= 4; exit++) {
            assertNull(dashboard.gameState.rateDialog);
            Intent table = new Intent(dashboard, PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
            PlayScreen rummy = Robolectric.buildActivity(PlayScreen.class, table).setup().get();
            rummy.exitButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(SPINNER, shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(dashboard.gameState.rateDialog.isShowing());
    }

    @Test
    public void spinnerSwitchedOffOpensNothing() {
        Dashboard dashboard = backFromGame(false);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
