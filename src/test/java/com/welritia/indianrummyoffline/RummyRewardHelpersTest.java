/*
 * Tests the lucky meld and wish card helpers in a two-player points game. setUp waits for the
 * user's turn, then sets kings wild, replaces the hand with 13 cards that form no meld, and
 * empties the closed deck except for a c-13 cut card. Each test stacks known cards on the closed
 * deck, taps a helper button, completes the ad and waits for the helper to finish. It then checks
 * the hand, the deck and the button state.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import DataStore.Item_Card;
import utils.PreferenceManager;

/** C4: the lucky meld and wish card helpers; a watched video gives the user a meld or the wished card. */
@RunWith(RobolectricTestRunner.class)
public class RummyRewardHelpersTest {
    private PlayScreen screen;

    /**
     * Chips, network and rewarded-ad config are set before the screen is built, because the
     * helpers are gated on a watched video.
     */
    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        RummyTestSupport.online(context);
        RummyTestSupport.rewardedAdsConfigured();
        PreferenceManager.setChips(10000);
        Intent intent = new Intent(context, PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
        screen = Robolectric.buildActivity(PlayScreen.class, intent).setup().get();
        RummyTestSupport.waitForUsersTurn(screen);
        // A hand without melds (kings wild), and a known closed deck under the cut card.
        screen.wildRank = "13";
        screen.cards.clear();
        for (String code : new String[]{"h-1", "s-3", "c-5", "d-7", "h-9", "s-11", "c-2", "d-4", "h-6", "s-8", "c-10", "d-12", "h-4"}) {
            screen.cards.add(MeldCheckerTest.card(code));
        }
        screen.closedCards.clear();
        // The cut card goes into the closed deck first, so it sits under every card a test adds.
        screen.wildCard = MeldCheckerTest.card("c-13");
        screen.closedCards.add(screen.wildCard);
        // Arranges the replaced hand so the screen's state reflects the new cards.
        screen.arrangeCards(screen.cards);
    }

    @Test
    public void luckyMeldSwapsThreeLooseCardsForAPureSequence() {
        // The deck now holds c-13, d-2, s-4, s-5 and s-6; the last three make a pure run.
        for (String code : new String[]{"d-2", "s-4", "s-5", "s-6"}) screen.closedCards.add(MeldCheckerTest.card(code));
        assertEquals(View.VISIBLE, screen.rightButton.getVisibility());

        screen.rightButton.performClick();
        SplashTestSupport.adShown();
        // Up to 20000 ms for the meld helper to finish.
        RummyTestSupport.runUntil(() -> !screen.luckyMeldActive, 20000);

        // Three cards came in and three went out, so the size stays 13.
        assertEquals(13, screen.cards.size());
        assertTrue(screen.cards.contains(MeldCheckerTest.card("s-4")));
        assertTrue(screen.cards.contains(MeldCheckerTest.card("s-5")));
        assertTrue(screen.cards.contains(MeldCheckerTest.card("s-6")));
        assertEquals(3, screen.cardIds.size());
        // Every recorded card id must now be gone from the hand.
        for (String id : screen.cardIds) assertFalse(screen.cards.toString(), screen.findCard(id) != null);
        assertEquals(View.GONE, screen.rightButton.getVisibility());
    }

    @Test
    public void wishCardIsTheDrawThatMeldsBest() {
        // Of the three added cards, h-5 is the one the test expects the helper to pick.
        for (String code : new String[]{"d-2", "h-5", "s-9"}) screen.closedCards.add(MeldCheckerTest.card(code));
        assertEquals(View.VISIBLE, screen.midButton.getVisibility());

        screen.midButton.performClick();
        SplashTestSupport.adShown();
        // Waits until the wished card has been drawn.
        RummyTestSupport.runUntil(() -> screen.hasDrawn, 20000);

        assertEquals(14, screen.cards.size());
        assertTrue(screen.cards.contains(MeldCheckerTest.card("h-5")));
        // c-13, d-2 and s-9 remain after h-5 is taken.
        assertEquals(3, screen.closedCards.size());
        assertFalse(screen.wishCardActive);
        assertEquals("Discard any card to finish your turn..", screen.hintTextView.getText().toString());
    }
}
