package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import DataStore.Item_Card;
import utils.PreferenceManager;

/** C4: the card redistribution offer; a watched video deals the user a new hand, and only once. */
@RunWith(RobolectricTestRunner.class)
public class CardRedistributionTest {
    private PlayScreen open(boolean optIn) {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        RummyTestSupport.online(context);
        RummyTestSupport.rewardedAdsConfigured();
        PreferenceManager.setChips(10000);
        PreferenceManager.editor.putInt("rummy_cards_redistribution", 1).putBoolean("CardRedistribution", optIn).commit();
        Intent intent = new Intent(context, PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
        PlayScreen screen = Robolectric.buildActivity(PlayScreen.class, intent).setup().get();
        RummyTestSupport.runUntil(() -> {
            if (screen.isGameOver) screen.continueGame();
            return screen.myTurn && !screen.hasDrawn && !screen.isGameOver;
        }, 60000);
        return screen;
    }

    @Test
    public void watchedVideoDealsANewHandOnce() {
        PlayScreen screen = open(true);
        assertEquals(View.VISIBLE, screen.redistributeButton.getVisibility());
        ArrayList<Item_Card> before = new ArrayList<>(screen.cards);

        screen.redistributeButton.performClick();
        RummyTestSupport.runUntil(() -> !screen.canRedistribute, 20000);

        assertEquals(13, screen.cards.size());
        assertNotEquals(before, screen.cards);
        assertEquals(View.GONE, screen.redistributeButton.getVisibility());
        assertFalse(screen.redistributeButton.isClickable());
    }

    @Test
    public void noOfferWhenTheUserTurnedItOff() {
        PlayScreen screen = open(false);
        assertEquals(View.GONE, screen.redistributeButton.getVisibility());
    }
}
