package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * F3: a round at boot 100: the boot goes to the pot, the player picks Andar, doubles and halves
 * the stake within its bounds, bets a chaal, and the deal ends on the result screen, which a win
 * pays 2 x the total bet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AndarBaharRoundTest {

    private static PlayingActivity open(Application app, long boot) {
        // Frames come only as the test's clock runs, so the deal takes its 700 ms a card.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(app, PlayingActivity.class).putExtra("bootvalue", boot);
        return Robolectric.buildActivity(PlayingActivity.class, intent).setup().get();
    }

    private static void tap(PlayingActivity table, View view) {
        // The table ignores a tap within 2 s of the last one.
        table.lastTapTime = -100_000L;
        view.performClick();
    }

    @Test
    public void aRoundFromBootToResult() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(1000L);
        PlayingActivity table = open(app, 100L);

        // The countdown, the boot flying to the pot, then the joker card and the choice of side.
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.innerPopup.getVisibility() == View.VISIBLE, 20000));
        assertEquals(900L, PreferenceManager.getChips());
        tap(table, table.andarLabel);
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.betEnabled, 3000));
        assertEquals(0, table.selectedSide);

        tap(table, table.plusButton);
        assertEquals(200L, table.currentBet);
        tap(table, table.minusButton);
        assertEquals(100L, table.currentBet);
        tap(table, table.minusButton);
        assertEquals(100L, table.currentBet);
        tap(table, table.plusButton);
        tap(table, table.chaalButton);
        assertEquals(700L, PreferenceManager.getChips());
        assertEquals(300L, table.totalBet);
        // Once a card is dealt, the back button shows in full (its picture too).
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.totalCardsText.getVisibility() == View.VISIBLE, 3000));
        assertEquals(255, table.playBackButton.getImageAlpha());

        Intent[] result = new Intent[1];
        assertTrue(AndarBaharTestSupport.runUntil(() -> (result[0] = shadowOf(app).getNextStartedActivity()) != null, 180000));
        assertEquals(WinActivity.class.getName(), result[0].getComponent().getClassName());
        if (result[0].getBooleanExtra("iswin", false)) {
            assertEquals(600L, result[0].getLongExtra("chips", 0L));
            assertEquals(1300L, PreferenceManager.getChips());
        } else {
            assertEquals(300L, result[0].getLongExtra("chips", 0L));
            assertEquals(700L, PreferenceManager.getChips());
        }
    }

    @Test
    public void theDealWaitsUnderAFullScreenAdAndGoesOnAfterIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences().putString("inter_id", "andar-bahar-interstitial").commit();
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(1000L);
        ShadowChoreographer.setPaused(true);
        ActivityController<PlayingActivity> screen = Robolectric.buildActivity(PlayingActivity.class,
                new Intent(app, PlayingActivity.class).putExtra("bootvalue", 100L)).setup();
        PlayingActivity table = screen.get();
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.innerPopup.getVisibility() == View.VISIBLE, 20000));
        tap(table, table.andarLabel);
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.betEnabled, 3000));
        // The cards of the joker's rank come last, so that the deal is long.
        List<String> names = Arrays.asList(CardDrawables.cardNames);
        table.cardDeck.sort(Comparator.comparing(card -> names.indexOf(card) % 13 == table.lastCard - 1));
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.cardDeck.size() < 52, 30000));

        // An interstitial shows in its own screen over the table, which pauses: the deal waits.
        GoogleAdsManager ads = GoogleAdsManager.getInstance();
        ads.interstitialAd = null;
        ads.interstitialLoading = false;
        ads.requestInterstitialAd(false, table);
        assertTrue(AndarBaharTestSupport.runUntil(() -> ads.interstitialAd != null, 2000));
        ads.showInterstitialAd(table, null);
        AdActivity ad = SplashTestSupport.adShown();
        // As Android pauses and stops the screen that another one covers.
        screen.pause().stop();
        AndarBaharTestSupport.idle(6000);
        int left = table.cardDeck.size();
        AndarBaharTestSupport.idle(6000);
        assertEquals(left, table.cardDeck.size());

        // Once the ad is over, the table comes back and the deal goes on.
        assertTrue(ad.isFinishing());
        screen.restart().resume();
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.cardDeck.size() < left, 30000));
    }

    @Test
    public void aClosingTableLeavesTheNewTablesRoundRunning() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(1000L);
        ActivityController<PlayingActivity> old = Robolectric.buildActivity(PlayingActivity.class,
                new Intent(app, PlayingActivity.class).putExtra("bootvalue", 100L)).setup();
        PlayingActivity table = open(app, 100L);
        // The table left before is destroyed only after the new one has started.
        old.get().finish();
        old.pause().stop().destroy();

        assertTrue(AndarBaharTestSupport.runUntil(() -> table.innerPopup.getVisibility() == View.VISIBLE, 20000));
    }

    @Test
    public void theStakeIsNotDoubledBeyondTheChips() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(500L);
        PlayingActivity table = open(app, 200L);
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.innerPopup.getVisibility() == View.VISIBLE, 20000));
        tap(table, table.baharLabel);
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.betEnabled, 3000));

        // 300 chips are left after the boot: 400 would not be covered.
        tap(table, table.plusButton);

        assertEquals(200L, table.currentBet);
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    public void theJokerPopupsButtonsLieApartOnALandscapePhone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DashboardTestSupport.preferences();
        DashboardTestSupport.online(false);
        PreferenceManager.setChips(1000L);
        DialogUtils.getInstance().initScreenSize(app); // as the Dashboard does at the start
        PlayingActivity table = open(app, 100L);
        assertTrue(AndarBaharTestSupport.runUntil(() -> table.innerPopup.getVisibility() == View.VISIBLE, 20000));
        AndarBaharTestSupport.idle(500);

        View[] views = {table.andarLabel, table.baharLabel, table.popupLine3Text, table.popupOkButton};
        Rect[] rects = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            assertTrue(views[i].getGlobalVisibleRect(rects[i] = new Rect()));
            for (int j = 0; j < i; j++) assertFalse(Rect.intersects(rects[i], rects[j]));
        }
    }
}
