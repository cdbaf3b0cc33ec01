/*
 * Plays Call Break game screens in Robolectric with real preferences, and checks chips, counters
 * and screens along the way. Each test builds a table through openTableAt500 or
 * goOnlineWithARewardedVideoAt500, which set the static PreferenceManager, 5,000 chips and a
 * DialogUtils.selectedLevel of 500 before the activity exists. Time is then moved with idle, so
 * both the main looper and the game's handler thread run. The tests cover a whole deal up to the
 * score screen, payment after a won last deal, the see-cards video, the magic box countdown and
 * collection, the settings dialog, and a new table opened while an old one is still closing.
 */
package com.welritia.callbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;
import com.welritia.indianrummyoffline.CollectActivity;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import utils.PreferenceManager;

/** D3: a deal against the three bots: the bet is taken, the player bids and plays 13 tricks, a wrong card is refused, the score screen follows. */
@RunWith(RobolectricTestRunner.class)
public class PlayingActivityCallbreakTest {

    /**
     * Advances in 100 ms slices and drains the game's handler thread after each one, so work
     * passed between the two threads moves forward together instead of the handler thread's share
     * piling up until the end. A span that is not a multiple of 100 rounds up: 250 runs three
     * slices, 300 ms in all.
     */
    public static void idle(PlayingActivityCallbreak game, long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Runs what is already due on the handler thread without moving the clock any further.
            shadowOf(game.handlerThread.getLooper()).idle();
        }
    }

    @Test
    public void aDealIsPlayedToTheScoreScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        PlayingActivityCallbreak game = openTableAt500();
        // The seed is set after the activity is built, so play from here on repeats from run to
        // run; the refused check below depends on the deal giving the player an illegal card at
        // some point.
        game.random.setSeed(7L);

        // After 8 s the bet has been taken: 5,000 − 500 leaves 4,500 chips, CHIPSWIN reads 2,000,
        // the game count is 1 and the bid popup is waiting.
        idle(game, 8000);
        assertEquals(4500L, PreferenceManager.getChips());
        assertEquals(2000L, PreferenceManager.preferences.getLong("CHIPSWIN", 0));
        assertEquals(1L, PreferenceManager.preferences.getLong("GamePlayCount", 0));
        assertEquals(View.VISIBLE, game.bidPopup.getVisibility());

        // The third bid button gives a bid of 3, stored at index PLAYER_SEAT − 1, because these
        // arrays are indexed by seat minus one.
        game.betTextViews[2].performClick();
        game.submitBidView.performClick();
        assertEquals(3, game.bids[PlayingActivityCallbreak.PLAYER_SEAT - 1]);

        boolean refused = false;
        // Up to 400 steps of 300 ms, which is 120 s of game time, or until the deal's score is
        // recorded; if roundScores is still empty at that point, the size check below fails.
        for (int step = 0; step < 400 && game.roundScores.isEmpty(); step++) {
            idle(game, 300);
            // The loop acts only on the player's turn, when cards take clicks and the phase is 3;
            // on other steps it only lets the bots play.
            if (game.currentSeat != PlayingActivityCallbreak.PLAYER_SEAT || !game.cardsClickable || game.phase != 3) continue;
            ArrayList<Integer> hand = game.hands.get(PlayingActivityCallbreak.PLAYER_SEAT - 1);
            for (int i = 0; i < hand.size(); i++) {
                // Once per test, an illegal card is clicked first: the hand must keep its size and
                // the follow-suit toast must show. The flag stops later turns from repeating this.
                if (!PlayingActivityCallbreak.isLegal(hand, game.tableCards, hand.get(i)) && !refused) {
                    int before = hand.size();
                    game.handViews[i].performClick();
                    assertEquals(before, hand.size());
                    assertEquals(context.getString(R.string.cb_follow_suit), ShadowToast.getTextOfLatestToast());
                    refused = true;
                }
            }
            // Then the first legal card in hand order is played, and the break keeps it to one
            // click per turn.
            for (int i = 0; i < hand.size(); i++) {
                if (PlayingActivityCallbreak.isLegal(hand, game.tableCards, hand.get(i))) {
                    game.handViews[i].performClick();
                    break;
                }
            }
        }
        // A final 2 s lets the end of the deal start the score screen.
        idle(game, 2000);
        assertTrue(refused);
        assertEquals(1, game.roundScores.size());
        int tricks = 0;
        // Summed over all seats, the tricks must come to 13, one for each card a hand holds.
        for (int t : game.tricks) tricks += t;
        assertEquals(13, tricks);
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreScreenSolo.class.getName(), score.getComponent().getClassName());
        // The scores extra is an array of strings, so its text opens with a bracket and a quote.
        assertTrue(score.getStringExtra("scores").startsWith("[\""));
    }

    @Test
    public void theLastDealWonPaysAndCountsAGameWon() {
        PlayingActivityCallbreak game = openTableAt500();
        idle(game, 8000);
        // Setting one round in all and every bid to 1 lets finishRound run without any play. With
        // the player's 4 tricks against a bid of 1, chips go from 4,500 after the bet to 6,500,
        // and a game won is counted.
        game.gameState.totalRounds = 1;
        java.util.Arrays.fill(game.bids, 1);
        game.tricks[PlayingActivityCallbreak.PLAYER_SEAT - 1] = 4;
        // finishRound is called directly instead of waiting for 13 tricks; it reads the bids,
        // tricks and totalRounds set just above.
        game.finishRound();
        assertEquals(6500L, PreferenceManager.getChips());
        assertEquals(1L, PreferenceManager.preferences.getLong("GameWonCount", 0));
    }

    @Test
    public void seeCardsShowsTheHandAfterAWatchedVideo() {
        // Online and with a rewarded unit id, so the see-cards control can start a video.
        goOnlineWithARewardedVideoAt500();
        PlayingActivityCallbreak game = Robolectric.buildActivity(PlayingActivityCallbreak.class).setup().get();
        idle(game, 8000);

        // The ads stand-in plays the video in its own screen for 3 s and pays its reward before it closes.
        game.slideOutView.performClick();
        idle(game, 1000);
        // Building the ad screen from the intent the table started is what makes it run; the 10 s
        // idle after it covers its whole life.
        Robolectric.buildActivity(AdActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        idle(game, 10000);

        // cardSeen and a visible first hand card show that the reward reached this table.
        assertTrue(game.cardSeen);
        assertEquals(View.VISIBLE, game.handViews[0].getVisibility());
    }

    @Test
    public void theTablesMagicBoxIsCollectedAndCountsDownTheNextSlot() {
        PlayingActivityCallbreak game = openTableAt500();
        // The slot is read before the timer runs, so the later chip checks refer to the slot being
        // counted down, not to the index that follows the collect.
        int slot = game.dialogUtils.currentIndex;
        // A 5 s countdown, which reads 00:04 after 1 s.
        game.dialogUtils.startTimer(5);
        idle(game, 1000);
        assertEquals("00:04", game.timerText.getText().toString());
        // A tap before the countdown ends opens the magic box dialog and starts nothing.
        game.collectView.performClick();
        assertTrue(game.magicBoxDialog.isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());

        // Once the time is up, the label reads Claim, but nothing starts until the next tap.
        idle(game, 5000);
        assertEquals("Claim", game.timerText.getText().toString());
        Intent claim = shadowOf(game).getNextStartedActivity();
        assertNull(claim);
        game.collectView.performClick();
        claim = shadowOf(game).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), claim.getComponent().getClassName());
        // The claim carries that slot's chips from rewardConfig; the default of -1 fails the check
        // if the extra is missing.
        assertEquals(game.rewardConfig.magicBoxChips[slot], claim.getLongExtra("claimChip", -1));

        // The collect (CollectActivity tells the table with 3333): the slot reads Collected, the next counts down.
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, claim).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        long chips = PreferenceManager.getChips();
        collect.collectButton.performClick();
        idle(game, 3000);
        // Chips grow by exactly the slot's amount, and the points label shows the new total in
        // gameState's format.
        assertEquals(chips + game.rewardConfig.magicBoxChips[slot], PreferenceManager.getChips());
        assertEquals(game.gameState.formatChips(PreferenceManager.getChips()), game.pointsText.getText().toString());
        assertEquals("Collected", game.chipTexts[slot].getText().toString());
        int next = game.dialogUtils.magicBoxTimes[slot + 1];
        // The expected label is the next slot's time less 2 s, written as mm:ss; a time of 120
        // would read 01:58. The slot's own label must match it.
        assertEquals(String.format("%02d:%02d", (next - 2) / 60, (next - 2) % 60), game.timerText.getText().toString());
        assertEquals(game.timerText.getText().toString(), game.timerTexts[slot + 1].getText().toString());
    }

    @Test
    public void aCollectOfTheLobbysLastSlotAtTheTableStartsOverAtTheFirst() {
        PlayingActivityCallbreak game = openTableAt500();
        // Index 3 is the lobby's last slot; after its collect the index wraps to 0 and the first
        // slot reads 00:58 after the 3 s idle.
        game.dialogUtils.currentIndex = 3;
        // A 1 s timer followed by a 2 s idle reaches Claim, so the single tap that follows starts
        // the claim.
        game.dialogUtils.startTimer(1);
        idle(game, 2000);
        game.collectView.performClick();
        Intent claim = shadowOf(game).getNextStartedActivity();
        assertEquals(game.rewardConfig.magicBoxChips[3], claim.getLongExtra("claimChip", -1));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, claim).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        collect.collectButton.performClick();
        idle(game, 3000);
        assertEquals(0, game.dialogUtils.currentIndex);
        assertEquals("00:58", game.timerText.getText().toString());
    }

    @Test
    public void theTablesSettingsToggleAndKeepTheirState() {
        PlayingActivityCallbreak game = openTableAt500();
        game.findViewById(R.id.cb_settings).performClick();
        assertTrue(game.settingsDialog.isShowing());
        // One click on each of the five switches flips it from its starting value; the checks
        // below show which way each one starts.
        int[] ids = new int[]{R.id.tvController, R.id.cbvibrate, R.id.cbredist, R.id.cblucky_cards, R.id.cbSound};
        for (int id : ids) game.settingsDialog.findViewById(id).performClick();
        assertFalse(PreferenceManager.preferences.getBoolean("Controlls", true));
        assertFalse(PreferenceManager.isVibrate());
        assertFalse(PreferenceManager.preferences.getBoolean("CallRedistribution", true));
        assertTrue(PreferenceManager.preferences.getBoolean("call_lucky_card", false) && game.luckyCardEnabled);
        // After the sound switch, the game is not muted and the table's adManagerEnabled is off.
        assertFalse(PreferenceManager.isMute() || game.adManagerEnabled);

        game.settingsDialog.findViewById(R.id.close_menu).performClick();
        assertFalse(game.settingsDialog.isShowing());
        // Reopening the dialog checks that its boxes are read back from the saved values, not
        // reset.
        game.findViewById(R.id.cb_settings).performClick();
        assertTrue(game.settingsDialog.isShowing());
        assertFalse(((CheckBox) game.settingsDialog.findViewById(R.id.cbvibrate)).isChecked());
        assertTrue(((CheckBox) game.settingsDialog.findViewById(R.id.cblucky_cards)).isChecked());
    }

    @Test
    public void seeCardsWorksAtANewTableWhenTheOldOneClosesLate() {
        goOnlineWithARewardedVideoAt500();
        // Two tables exist at the same time: the old one is built first, then the new one, and
        // only then is the old one taken down.
        ActivityController<PlayingActivityCallbreak> old = Robolectric.buildActivity(PlayingActivityCallbreak.class).setup();
        PlayingActivityCallbreak game = Robolectric.buildActivity(PlayingActivityCallbreak.class).setup().get();
        // The table left before is destroyed only after the new one has started.
        old.get().finish();
        old.pause().stop().destroy();
        // From here on, the video flow of seeCardsShowsTheHandAfterAWatchedVideo must still reach
        // the new table after the old one is destroyed.
        idle(game, 8000);

        game.slideOutView.performClick();
        idle(game, 1000);
        Robolectric.buildActivity(AdActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        idle(game, 10000);

        assertTrue(game.cardSeen);
        assertEquals(View.VISIBLE, game.handViews[0].getVisibility());
    }

    /** Online, 5,000 chips at a 500 bet, a rewarded video id, past the first game's card preview. */
    private static void goOnlineWithARewardedVideoAt500() {
        // Uses the same preference wiring as openTableAt500, adds a rewarded id, and marks the
        // active network as online in the shadow connectivity manager. The table itself is left
        // for the caller to build.
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.preferences.edit().putBoolean("is_first_game_see", false).putString("rewarded_id", "callbreak-rewarded").apply();
        PreferenceManager.setChips(5000L);
        // This field is static, so it must be set before the activity is built.
        DialogUtils.selectedLevel = 500;
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both INTERNET and VALIDATED are added, so the network counts as online for checks on
        // either capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** A table at a 500 bet with 5,000 chips, past the first game's card preview. */
    private static PlayingActivityCallbreak openTableAt500() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.preferences.edit().putBoolean("is_first_game_see", false).apply();
        PreferenceManager.setChips(5000L);
        DialogUtils.selectedLevel = 500;
        // setup runs create, start and resume, so the table's own start-up has already run when it
        // is returned.
        return Robolectric.buildActivity(PlayingActivityCallbreak.class).setup().get();
    }
}
