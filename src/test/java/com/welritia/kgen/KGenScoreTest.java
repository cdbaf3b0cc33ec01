/*
 * Checks that XP reaches the server's live tournament as score: direct updateScore calls for a
 * joined and an unjoined player, then a dropped PlayScreen hand and a PlayingActivityCallbreak
 * deal played through their activities. Each test snapshots the server's score map first and
 * compares against it, mostly by sum, so earlier entries don't matter. The two game tests share
 * joinedWithChips, which joins and then sets up the static preferences and chips before the game
 * activity is built.
 */
package com.welritia.kgen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreakTest;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.PlayScreen;
import com.welritia.indianrummyoffline.R;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import utils.PreferenceManager;

/** J7: at a round's end the XP earned is posted as the player's score in the live tournament; scores add up. */
@RunWith(RobolectricTestRunner.class)
public class KGenScoreTest {
    private KGenServer server;

    @Before
    public void setUp() throws Exception {
        server = KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void roundEndPostsTheScoreToTheLiveTournament() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.join(host, helper);
        Map<String, Integer> before = server.liveTournamentScores();

        helper.updateScore(host, 120);
        // The first post adds this player's entry, so the map grows by one; the second must add 30
        // to it, a total rise of 120 + 30 = 150.
        KGenTestSupport.waitFor(() -> server.liveTournamentScores().size() == before.size() + 1);
        helper.updateScore(host, 30);
        KGenTestSupport.waitFor(() -> sum(server.liveTournamentScores()) == sum(before) + 150);
    }

    private static int sum(Map<String, Integer> scores) {
        // Adds every player's score in the map into one int.
        return scores.values().stream().mapToInt(Integer::intValue).sum();
    }

    @Test
    public void scoreOfAPlayerWhoDidNotJoinIsRefused() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.waitFor(() -> helper.getActiveTournament() != null);
        Map<String, Integer> before = server.liveTournamentScores();

        helper.updateScore(host, 120);
        // settle waits a fixed time instead of for a condition, since the expected result is that
        // nothing changes.
        KGenTestSupport.settle();

        assertEquals(before, server.liveTournamentScores());
    }

    /** The user has joined live; the stand-in's scores before the game. */
    private Map<String, Integer> joinedWithChips() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenTestSupport.join(host, KGenTestSupport.startSession(host));
        // PreferenceManager keeps its preferences and editor in static fields; they are set here
        // to the host's default preferences before setChips is called.
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(host);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.preferences.edit().putBoolean("is_first_game_see", false).apply();
        PreferenceManager.setChips(10000L);
        return server.liveTournamentScores();
    }

    @Test
    public void aDroppedRummyHandPostsItsLoseXp() throws Exception {
        // An array lets the lambda below raise the baseline each time a bot-ended hand adds its
        // XP.
        int[] before = {sum(joinedWithChips())};
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
        PlayScreen screen = Robolectric.buildActivity(PlayScreen.class, intent).setup().get();
        KGenTestSupport.waitFor(() -> {
            // A bot's opening drop (a weak hand, at random) ends the hand first: once its win XP is in, the next hand.
            if (screen.isGameOver && sum(server.liveTournamentScores()) > before[0]) {
                // Moving the baseline up keeps the bot hand's XP out of the later check, which
                // should count only the drop.
                before[0] = sum(server.liveTournamentScores());
                screen.continueGame();
            }
            // The wait stops on the player's own turn in a running hand, where the drop is made.
            return screen.myTurn && !screen.isGameOver;
        });
        screen.dropButton.performClick();
        screen.dropDialog.findViewById(R.id.button1).performClick();

        // lose_xp is 20, and the timer adds 5 each 10 s.
        KGenTestSupport.waitFor(() -> sum(server.liveTournamentScores()) >= before[0] + 20);
        KGenTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity() != null);
    }

    @Test
    public void aCallbreakDealPostsItsXp() throws Exception {
        Map<String, Integer> before = joinedWithChips();
        DialogUtils.selectedLevel = 500;
        PlayingActivityCallbreak game = Robolectric.buildActivity(PlayingActivityCallbreak.class).setup().get();
        // Runs 8000 ms of the game's clock before the first bid button is pressed.
        PlayingActivityCallbreakTest.idle(game, 8000);
        game.betTextViews[0].performClick();
        game.submitBidView.performClick();
        // At most 400 steps of 300 ms, stopping once the round has a score; each step clicks legal
        // cards in hand order until the turn, clickability or phase 3 check fails.
        for (int step = 0; step < 400 && game.roundScores.isEmpty(); step++) {
            PlayingActivityCallbreakTest.idle(game, 300);
            ArrayList<Integer> hand = game.hands.get(PlayingActivityCallbreak.PLAYER_SEAT - 1);
            for (int i = 0; game.currentSeat == PlayingActivityCallbreak.PLAYER_SEAT && game.cardsClickable && game.phase == 3 && i < hand.size(); i++) {
                if (PlayingActivityCallbreak.isLegal(hand, game.tableCards, hand.get(i))) game.handViews[i].performClick();
            }
        }

        // The deal must raise the sum by at least 20 over the snapshot.
        KGenTestSupport.waitFor(() -> sum(server.liveTournamentScores()) >= sum(before) + 20);
        KGenTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(game).getNextStartedActivity() != null);
    }
}
