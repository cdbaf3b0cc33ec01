/*
 * Every test starts from a two-player points table (game_mode 0) with 10000 chips and a point
 * value of 10, built in setUp and held at the user's turn. The tests drive the activity through
 * its package-visible methods: giveHand replaces the dealt hand, then drawFromDeck, selectCard,
 * discardSelected, declareHand and the drop helper play the moves. Outcomes are read from results,
 * roundPoints, the chips kept by PreferenceManager and the intents Robolectric recorded. Chip
 * checks are points times the point value; for example, a 20-point drop costs 20 × 10 = 200 chips.
 * The touch helpers build MotionEvents and advance the shadow clock between them to tell drags
 * from taps.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import DataStore.Item_Card;
import utils.PreferenceManager;

/** C3: a hand of points Rummy against a bot, through to its result; drop and wrong declare. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
    /**
     * Set in setUp and used by the helper methods, so each test acts on a table that is already at
     * the user's turn.
     */
    private PlayScreen screen;
    /**
     * The count is read before the activity is built, so a game counted at dealing already shows
     * in the later comparison.
     */
    private int playedBefore;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        PreferenceManager.setChips(10000);
        // This point value is the multiplier in every chip assertion below.
        PreferenceManager.setTwoPlayerPoint(10);
        playedBefore = PreferenceManager.getGamePlayed();
        // Extras "player" 2 and "game_mode" 0 select the two-player points table that every test
        // here plays on.
        Intent intent = new Intent(context, PlayScreen.class).putExtra("player", 2).putExtra("game_mode", 0);
        screen = Robolectric.buildActivity(PlayScreen.class, intent).setup().get();
        // Blocks until the user may act, so the draw and drop calls in the tests are legal moves.
        RummyTestSupport.waitForUsersTurn(screen);
    }

    /** Gives the user these 13 cards, each group its own group number. */
    private void giveHand(String[]... groups) {
        // Fixes the wild rank, so the checks of the given hand do not depend on the dealt one.
        screen.wildRank = "13";
        // The dealt cards are discarded, so the groups passed in must add up to the thirteen cards
        // of a hand.
        screen.cards.clear();
        for (int g = 0; g < groups.length; g++) {
            for (String code : groups[g]) {
                Item_Card c = MeldCheckerTest.card(code);
                // Each card takes the index of its array as its group number, so four arrays
                // become groups 0 to 3.
                c.setGroupNumber(g);
                screen.cards.add(c);
            }
        }
        // Rebuilds the card views from the new list, so cardViews and their positions match the
        // cards list.
        screen.arrangeCards(screen.cards);
    }

    @Test
    public void validDeclareWinsTheBotsPointsAndCountsTheGame() {
        int knocks = PreferenceManager.getQuestKnock();
        long chips = PreferenceManager.getChips();
        // The groups hold 3 + 3 + 3 + 4 = 13 cards. The draw below makes 14, and index 13 is the
        // last card of the hand.
        giveHand(new String[]{"h-1", "h-2", "h-3"}, new String[]{"s-7", "s-8", "s-9"},
                new String[]{"c-10", "d-10", "h-10"}, new String[]{"d-2", "d-3", "d-4", "d-5"});
        screen.drawFromDeck();
        assertEquals(14, screen.cards.size());
        screen.selectCard(13);
        screen.declareHand();

        assertEquals(ResultStatus.WON, screen.results.get(0));
        assertEquals(ResultStatus.LOST, screen.results.get(1));
        int botPoints = screen.roundPoints.get(1);
        // The winner gains the bot's round points times 10; for example, 45 bot points would add
        // 450 chips.
        assertEquals(chips + botPoints * 10L, PreferenceManager.getChips());
        assertTrue(PreferenceManager.getGamePlayed() > playedBefore);
        // One valid declare adds exactly one to the knock quest counter.
        assertEquals(knocks + 1, PreferenceManager.getQuestKnock());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultScreen.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("data").contains("Won"));
    }

    @Test
    public void wrongDeclareIsRefusedAndCostsEightyPoints() {
        long chips = PreferenceManager.getChips();
        // The first two groups each contain a "j-0" card. The declare is expected to fail its
        // check with NO_PURE_SEQUENCE.
        giveHand(new String[]{"h-1", "j-0", "h-3"}, new String[]{"s-7", "j-0", "s-9"},
                new String[]{"c-10", "d-10", "h-10"}, new String[]{"d-12", "c-12", "s-12", "h-12"});
        screen.drawFromDeck();
        screen.selectCard(13);
        screen.declareHand();

        assertEquals(MeldChecker.NO_PURE_SEQUENCE, screen.lastDeclareCheck);
        assertEquals(ResultStatus.LOST, screen.results.get(0));
        assertEquals(ResultStatus.WON, screen.results.get(1));
        // The wrong declare costs 80 points at a point value of 10, so 800 chips are taken.
        assertEquals(chips - 80 * 10L, PreferenceManager.getChips());
    }

    /** The user drops through the confirmation: the drop button, then the dialog's Drop (AdClickListener). */
    private void drop() {
        // The drop goes through a confirmation: the dialog must be showing before its button1
        // confirms. Idling then runs the work queued by the confirmation.
        screen.dropButton.performClick();
        assertTrue(screen.dropDialog.isShowing());
        screen.dropDialog.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstDropCostsTwentyPoints() {
        long chips = PreferenceManager.getChips();
        int played = PreferenceManager.getGamePlayed();
        drop();

        assertEquals(ResultStatus.DROPPED, screen.results.get(0));
        // 20 points × 10 = 200 chips, which also matches the -200 "chips" extra passed to the
        // result screen.
        assertEquals(chips - 20 * 10L, PreferenceManager.getChips());
        assertEquals(-200L, shadowOf(screen).getNextStartedActivity().getLongExtra("chips", 0));
        // The hand was counted when it was dealt.
        assertEquals(played, PreferenceManager.getGamePlayed());
        // "You Drop Cards." shows below the deck row, not over its cards.
        int[] deck = new int[2], message = new int[2];
        screen.deckLayout.getLocationOnScreen(deck);
        screen.dropMessage.getLocationOnScreen(message);
        // Compares screen y coordinates: the top of the message must be at or below the bottom
        // edge of the deck row.
        assertTrue(message[1] >= deck[1] + screen.deckLayout.getHeight());
        // The next hand no longer shows the drop's chips at the user's seat.
        screen.continueGame();
        assertEquals(View.INVISIBLE, screen.myPlayer.winAmountText.getVisibility());
        // It shows Sort and, on the user's turn, the countdown again.
        RummyTestSupport.waitForUsersTurn(screen);
        assertEquals(View.VISIBLE, screen.sortButton.getVisibility());
        assertEquals(View.VISIBLE, screen.timerView.getVisibility());
        assertTrue(screen.timerRunning);
    }

    @Test
    public void aDropAfterAPlayedTurnCostsFortyPoints() {
        // Plays one full turn (draw, select the 14th card, discard). It repeats if the hand ended
        // before the user's turn came back, so the drop below comes in a live hand after at least
        // one played turn.
        do { // until the bot plays on: its declare or drop would end the hand first
            RummyTestSupport.waitForUsersTurn(screen);
            screen.drawFromDeck();
            screen.selectCard(13);
            screen.discardSelected();
        } while (RummyTestSupport.handEndsBeforeUsersTurn(screen));
        long chips = PreferenceManager.getChips();
        drop();

        // After a played turn the drop costs 40 points, so 40 × 10 = 400 chips.
        assertEquals(chips - 40 * 10L, PreferenceManager.getChips());
    }

    /** A finger on the card view (CardDragTouchListener): down, moves after ms, up after ms. */
    private void touch(View card, int toX, long ms) {
        // The gesture starts at the card's centre on screen. Each of the two moves follows ms of
        // looper time, and the lift comes ms later again. With ms 300 the finger is held for about
        // 900 ms; with ms 0 no time passes, and the gesture acts as a tap.
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        int y = at[1] + card.getHeight() / 2;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + card.getWidth() / 2, y, 0));
        for (int m = 0; m < 2; m++) { // the first move widens the card, laid out before the second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, y, 0));
        }
        // Advances the clock without running queued tasks, so the lift is timed ms after the last
        // move.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int centreX(int i) {
        // The target x is the card's centre inside its parent, leftMargin + width / 2; for
        // example, a margin of 300 and a width of 80 give 340.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) screen.cardViews[i].getLayoutParams();
        return lp.leftMargin + lp.width / 2;
    }

    /** C3: the hand is put in order by dragging a card (the first card, held at its centre, to the 7th place); a tap selects. */
    @Test
    public void aDraggedCardStaysWhereItIsPutAndATapSelects() {
        giveHand(new String[]{"h-1", "h-2", "h-3"}, new String[]{"s-7", "s-8", "s-9"},
                new String[]{"c-10", "d-10", "h-10"}, new String[]{"d-2", "d-3", "d-4", "d-5"});
        Item_Card first = screen.cards.get(0);
        // Drags the first card to the centre of the seventh slot.
        touch(screen.cardViews[0], centreX(6), 300);
        assertEquals(first, screen.cards.get(6));
        // Once the first card is removed, the list runs h-2, h-3, s-7, s-8, s-9, c-10, d-10 and so
        // on. Inserting at index 6 puts the card between c-10 and d-10, so it takes their group
        // number, 2.
        assertEquals(2, first.getGroupNumber());
        Item_Card last = screen.cards.get(12);
        // Moves the last card, d-5, to the front of the hand.
        touch(screen.cardViews[12], centreX(0), 300);
        assertEquals(last, screen.cards.get(0));
        // With ms 0 nothing is held, so although both moves go to x 0 the gesture counts as a tap
        // and selects the card at index 2.
        touch(screen.cardViews[2], 0, 0);
        assertEquals(screen.cards.get(2), screen.selectedCards.get(0));
        touch(screen.cardViews[3], 0, 0);
        // Two selected cards make the group button visible.
        assertEquals(View.VISIBLE, screen.groupButton.getVisibility());
    }

    /** C3: a drag that the system cancels (no lift) puts the card back and leaves the other cards touchable. */
    @Test
    public void aCancelledDragLeavesTheHandTouchable() {
        giveHand(new String[]{"h-1", "h-2", "h-3"}, new String[]{"s-7", "s-8", "s-9"},
                new String[]{"c-10", "d-10", "h-10"}, new String[]{"d-2", "d-3", "d-4", "d-5"});
        Item_Card first = screen.cards.get(0);
        View card = screen.cardViews[0];
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        int y = at[1] + card.getHeight() / 2;
        // Sends down and a held move, then ACTION_CANCEL instead of a lift, to cover a gesture the
        // system takes away mid-drag.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + card.getWidth() / 2, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, centreX(6), y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, centreX(6), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The cancelled drag leaves the card at its old index.
        assertEquals(first, screen.cards.get(0));
        touch(screen.cardViews[2], 0, 0);
        // Exactly one selection shows that the cancel left no card held or selected, and that the
        // later tap was handled normally.
        assertEquals(1, screen.selectedCards.size());
        assertEquals(screen.cards.get(2), screen.selectedCards.get(0));
    }

    @Test
    public void drawThenDiscardPassesTheTurnToTheBot() {
        // The open card's flight starts from the deck (ir_moving_card stands on it, not over EXIT).
        int[] deck = new int[2], moving = new int[2];
        screen.deckLayout.getLocationOnScreen(deck);
        screen.movingCardView.getLocationOnScreen(moving);
        // The moving card view must start at the deck row's screen position.
        assertArrayEquals(deck, moving);
        // Taking one open card and throwing one back should leave the open pile at this size.
        int open = screen.openCards.size();
        screen.drawFromOpen();
        Item_Card taken = screen.pickedCards.get(0);
        screen.selectCard(0);
        Item_Card thrown = screen.cards.get(0);
        screen.discardSelected();

        assertEquals(13, screen.cards.size());
        assertEquals(thrown, screen.openCards.get(screen.openCards.size() - 1));
        // The card thrown from index 0 may be the card just taken, so either it is still in the
        // hand or it is the thrown card.
        assertTrue(screen.cards.contains(taken) || thrown.equals(taken));
        assertEquals(open, screen.openCards.size());
        // Waits up to five seconds for the turn to pass to the bot, or for the hand to end.
        RummyTestSupport.runUntil(() -> screen.currentTurn == 1 || screen.isGameOver, 5000);
    }

    @Test
    public void aClosingTableLeavesTheNextTablePlaying() {
        // Both tables are built from the same intent. The old one is finished and destroyed only
        // after the next one has set up, and the next one must still play a turn.
        // PlayScreen.uiHandler is static, so the two instances share it.
        ActivityController<PlayScreen> old = Robolectric.buildActivity(PlayScreen.class, screen.getIntent()).setup();
        PlayScreen next = Robolectric.buildActivity(PlayScreen.class, screen.getIntent()).setup().get();
        // The table left before is destroyed only after the next one has started.
        old.get().finish();
        old.pause().stop().destroy();

        RummyTestSupport.waitForUsersTurn(next);
        next.drawFromDeck();
        next.selectCard(13);
        next.discardSelected();
        RummyTestSupport.runUntil(() -> next.currentTurn == 1 || next.isGameOver, 5000);
    }

    @Test
    public void continueNeedsEightyTimesTheBootElseOffersChips() {
        // Drops first so the hand is over and the result screen has been started. Chips are then
        // lowered to 500, below the eighty-times-boot amount that continuing needs.
        drop();
        assertEquals(ResultScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PreferenceManager.setChips(500);
        screen.bottomButton.performClick();

        // Continuing without enough chips shows the chips dialog and leaves the game over. Its
        // button1 opens Coin_per.
        assertTrue(screen.chipsDialog.isShowing());
        assertTrue(screen.isGameOver);
        screen.chipsDialog.findViewById(R.id.button1).performClick();
        assertEquals(Coin_per.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 51.4: the table's magic box counts down, "Claim" collects the slot's chips, and after the collect the next slot counts. */
    @Test
    public void magicBoxCollectsAndThenCountsTheNextSlot() {
        // Starts slot 0's timer at one second. After one second of looper time the button reads
        // "Claim" and the status text is empty.
        screen.gameState.currentIndex = 0;
        screen.gameState.startMagicBoxTimer(1);
        assertEquals("00:01", screen.rewardButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Claim", screen.rewardButton.getText().toString());
        assertEquals("", screen.statusText.getText().toString());
        screen.rewardButton.performClick();
        // Claiming starts the collect screen with a "claimChip" extra of 100 and sets
        // fromPlayScreen.
        assertEquals(100L, shadowOf(screen).getNextStartedActivity().getLongExtra("claimChip", -1));
        // CollectActivity's end (CollectAnimationListener) reads the flag and sends the table 3333.
        assertTrue(screen.gameState.fromPlayScreen);
        // The test clears the flag and sends message 3333 with arg1 1 itself, as the collect
        // screen's end would. Slot 1 then counts down from "02:00".
        screen.gameState.fromPlayScreen = false;
        PlayScreen.uiHandler.sendMessage(PlayScreen.uiHandler.obtainMessage(3333, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:00", screen.rewardButton.getText().toString());
        // During the countdown a tap opens the reward dialog and leaves the flag unset. A second
        // later slot 0 reads "Collected" and slot 1 reads "01:59".
        screen.rewardButton.performClick();
        assertFalse(screen.gameState.fromPlayScreen);
        assertTrue(screen.rewardDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Collected", screen.collectTexts[0].getText().toString());
        assertEquals("01:59", screen.labelViews[1].getText().toString());
    }

    /** 52.1: Settings' boxes run the table's toggles, the dialog closes, and the next table keeps them. */
    @Test
    public void settingsTakeEffectAndAreKeptAtTheNextTable() {
        screen.settingsButton.performClick();
        assertTrue(screen.settingsDialog.isShowing());
        // Each box starts checked and a click turns it off. Controls off hides the chip bar but
        // keeps the drop button shown, and vibrate and sound go off.
        for (int id : new int[]{R.id.ir_cb_controls, R.id.ir_cb_vibrate, R.id.ir_cb_sound}) {
            screen.settingsDialog.findViewById(id).performClick();
        }
        assertEquals(View.GONE, screen.chipBar.getVisibility());
        assertTrue(screen.dropButton.isShown());
        assertFalse(PreferenceManager.isVibrate());
        assertTrue(AdManager.isSoundOff(screen));
        screen.settingsDialog.findViewById(R.id.ir_settings_close).performClick();
        assertFalse(screen.settingsDialog.isShowing());

        // A new table reads the stored settings, so its chip bar is already gone and all three
        // boxes start unchecked.
        PlayScreen next = Robolectric.buildActivity(PlayScreen.class, screen.getIntent()).setup().get();
        assertEquals(View.GONE, next.chipBar.getVisibility());
        for (int id : new int[]{R.id.ir_cb_controls, R.id.ir_cb_vibrate, R.id.ir_cb_sound}) {
            assertFalse(((CheckBox) next.settingsDialog.findViewById(id)).isChecked());
        }
    }
}
