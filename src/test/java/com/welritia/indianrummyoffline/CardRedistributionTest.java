/*
 * Checks the card redistribution offer on a two-player rummy table. open sets chips to 10000,
 * turns the feature on and stores the user's CardRedistribution choice, starts PlayScreen and
 * waits for the user's turn. The tests cover watching a video for one fresh 13-card hand, saving
 * the don't-ask-again opt-out, getting no popup when opted out, and the popup closing when the
 * table is destroyed.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import DataStore.Item_Card;
import utils.PreferenceManager;

/** C4: the card redistribution popup after the deal; a watched video deals the user a new hand, and only once. */
@RunWith(RobolectricTestRunner.class)
public class CardRedistributionTest {
    /**
     * Kept so a test can drive the table's lifecycle after open returns.
     */
    private ActivityController<PlayScreen> table;

    /**
     * optIn is written as the CardRedistribution preference before the table is built, so the
     * table can read it from the start.
     */
    private PlayScreen open(boolean optIn) {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        RummyTestSupport.online(context);
        RummyTestSupport.rewardedAdsConfigured();
        PreferenceManager.setChips(10000);
        PreferenceManager.editor.putInt("rummy_cards_redistribution", 1).putBoolean("CardRedistribution", optIn).commit();
        Intent intent = new Intent(context, PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
        table = Robolectric.buildActivity(PlayScreen.class, intent).setup();
        PlayScreen screen = table.get();
        // The popup is checked only after this wait, so the deal has already happened.
        RummyTestSupport.waitForUsersTurn(screen);
        return screen;
    }

    @Test
    public void watchedVideoDealsANewHandOnce() {
        PlayScreen screen = open(true);
        Dialog popup = screen.redistributionDialog;
        assertTrue(popup.isShowing());
        // This is a copy of the hand, so the later comparison still sees the old cards even if the
        // list is changed in place.
        ArrayList<Item_Card> before = new ArrayList<>(screen.cards);

        popup.findViewById(R.id.watch_video).performClick();
        SplashTestSupport.adShown();
        // Waits for redistributionEnabled to turn false, which marks the rewarded redistribution
        // as done.
        RummyTestSupport.runUntil(() -> !screen.redistributionEnabled, 20000);

        assertEquals(13, screen.cards.size());
        assertNotEquals(before, screen.cards);
        assertFalse(popup.isShowing());
        // canRedistribute being false means no second redistribution is offered.
        assertFalse(screen.canRedistribute);
    }

    @Test
    public void dontAskAgainTurnsTheOfferOff() {
        PlayScreen screen = open(true);
        Dialog popup = screen.redistributionDialog;
        ((CheckBox) popup.findViewById(R.id.chk_redistribute_card)).setChecked(true);
        popup.findViewById(R.id.img_close).performClick();

        // The read defaults to true, so false can only come from the checked box being saved on
        // close.
        assertFalse(PreferenceManager.preferences.getBoolean("CardRedistribution", true));
        assertFalse(popup.isShowing());
    }

    @Test
    public void noOfferWhenTheUserTurnedItOff() {
        PlayScreen screen = open(false);
        assertNull(screen.redistributionDialog);
    }

    @Test
    public void popupGoesWithTheTable() {
        PlayScreen screen = open(true);
        Dialog popup = screen.redistributionDialog;
        screen.findViewById(R.id.ir_btn_menu).performClick();
        table.pause().stop().destroy();

        assertFalse(popup.isShowing());
    }
}
