/*
 * Plays whole hands of the two-player game in deals mode and in pools mode. start builds a
 * PlayScreen with a bet of 100 and rebuilds it whenever the bot ends the hand before the user's
 * first turn. declareWith waits for the user's turn, makes kings wild, replaces the hand with 13
 * given cards in four groups, draws a fourteenth, selects it and declares. The deals test declares
 * twice and follows the chips from 10000 to 9900 to 10100. The pools test preloads 30 points and
 * declares a hand that is not valid.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import DataStore.Item_Card;
import utils.PreferenceManager;

/** Deals (game_mode 1) settle after the last deal; pools (game_mode 2) eliminate at 101 points. */
@RunWith(RobolectricTestRunner.class)
public class RummyModesTest {
    /**
     * Replaced on each pass of the loop in start.
     */
    private PlayScreen screen;

    private void start(int mode) {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        Intent intent = new Intent(context, PlayScreen.class).putExtra("player", 2)
                .putExtra("game_mode", mode).putExtra("bet_amount", 100L);
        // Chips are reset on every pass, so the table that is kept starts from 10000 and takes its
        // 100 entry once.
        do { // a new table if the bot declares before the user's first turn
            PreferenceManager.setChips(10000);
            screen = Robolectric.buildActivity(PlayScreen.class, intent).setup().get();
        } while (RummyTestSupport.handEndsBeforeUsersTurn(screen));
    }

    private void declareWith(String... codes) {
        // Up to 60000 ms for the user's turn with no draw yet and the game still running.
        RummyTestSupport.runUntil(() -> screen.myTurn && !screen.hasDrawn && !screen.isGameOver, 60000);
        screen.wildRank = "13";
        screen.cards.clear();
        // Three groups of three and one of four, matching the 13 codes given.
        int[] groups = {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 3};
        for (int i = 0; i < codes.length; i++) {
            Item_Card c = MeldCheckerTest.card(codes[i]);
            c.setGroupNumber(groups[i]);
            screen.cards.add(c);
        }
        screen.drawFromDeck();
        // Index 13 is the fourteenth card in the hand.
        screen.selectCard(13);
        screen.declareHand();
    }

    /**
     * Three runs and one set, with kings wild: h-1 to h-3, s-7 to s-9, d-2 to d-5, and the tens.
     */
    private static final String[] VALID = {"h-1", "h-2", "h-3", "s-7", "s-8", "s-9", "c-10", "d-10", "h-10", "d-2", "d-3", "d-4", "d-5"};
    /**
     * j-0 takes a middle place in the first two groups, and the rest are a set of tens and a set
     * of twelves.
     */
    private static final String[] NO_PURE = {"h-1", "j-0", "h-3", "s-7", "j-0", "s-9", "c-10", "d-10", "h-10", "d-12", "c-12", "s-12", "h-12"};

    @Test
    public void dealsPayThePotAfterTheLastDeal() {
        start(1);
        // 10000 minus the 100 bet.
        assertEquals(9900, PreferenceManager.getChips());
        int won = PreferenceManager.preferences.getInt("deal_won_count", 0);
        declareWith(VALID);
        // After the first deal, no chips move and the game goes on.
        assertFalse(screen.lastRound);
        assertEquals(9900, PreferenceManager.getChips());

        screen.continueGame();
        declareWith(VALID);
        assertTrue(screen.lastRound);
        // 9900 plus the pot of two 100 bets: 10100.
        assertEquals(10100, PreferenceManager.getChips());
        assertEquals(won + 1, PreferenceManager.preferences.getInt("deal_won_count", 0));
        // The latest started activity is the final result screen.
        Intent result = shadowOf(screen).getNextStartedActivity(); // the latest, the final result
        ResultScreen shown = Robolectric.buildActivity(ResultScreen.class, result).setup().get();
        assertEquals("You won the game", ((TextView) shown.resultList.getChildAt(0)).getText().toString());
    }

    @Test
    public void poolsEliminateAtOneHundredAndOnePoints() {
        start(2);
        assertEquals(9900, PreferenceManager.getChips());
        // A carried score of 30 means the penalty from the hand that is not valid takes the total
        // to the elimination point.
        screen.myPlayer.roundPoints.add(30);
        declareWith(NO_PURE);
        assertEquals(ResultStatus.ELIMINATED, screen.results.get(0));
        assertTrue(screen.myPlayer.eliminated);
        assertTrue(screen.lastRound);
        // Elimination pays nothing, so the balance stays at the entry's 9900.
        assertEquals(9900, PreferenceManager.getChips());
    }
}
