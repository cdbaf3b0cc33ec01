/*
 * Checks the Call Break solo score board built from a scores extra that holds one deal as an array
 * of comma-separated strings. The game screen's static playingHandler is replaced by one that
 * records message codes, so Next can be checked without a game screen. On a deal short of
 * totalRounds, Next sends 1000 and finishes the board. After the last deal, with 100 chips and an
 * online network, Next shows a dialog whose first button starts Coin_per. Other tests cover the
 * exit dialog and Buy Chips while offline.
 */
package com.welritia.callbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.indianrummyoffline.Coin_per;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;

import utils.PreferenceManager;

/** D4: the board shows each deal and the totals; Next goes back to the table (1000), after the last deal too few chips lead to the store. */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreenSoloTest {

    @Test
    public void boardAndItsButtons() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        final ArrayList<Integer> sent = new ArrayList<>();
        // The handler records each message's what and returns true, so no other code handles the
        // message; the board reaches it through the static field.
        PlayingActivityCallbreak.playingHandler = new Handler(Looper.getMainLooper(), msg -> {
            sent.add(msg.what);
            return true;
        });

        // One deal of four scores against 5 rounds, so this deal is not the last.
        Intent oneDeal = new Intent(context, ScoreScreenSolo.class)
                .putExtra("scores", "[\"3.0,-2.0,4.1,1.0\"]").putExtra("totalRounds", 5).putExtra("bet", 500L);
        ScoreScreenSolo board = Robolectric.buildActivity(ScoreScreenSolo.class, oneDeal).setup().get();
        assertEquals(3, board.scoreTable.getChildCount());
        board.goNext();
        // The message is delivered only once the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(1000), sent.get(0));
        assertTrue(board.isFinishing());

        // 100 chips against a 500 bet counts as too few, which makes the last-deal path show the
        // dialog.
        PreferenceManager.setChips(100L);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // A totalRounds of 1 makes this single deal the last one.
        Intent lastDeal = new Intent(context, ScoreScreenSolo.class).putExtra("totalRounds", 1).putExtra("bet", 500L)
                .putExtra("scores", "[\"3.0,-2.0,4.1,1.0\"]");
        ScoreScreenSolo last = Robolectric.buildActivity(ScoreScreenSolo.class, lastDeal).setup().get();
        last.goNext();
        assertTrue(last.screenTracker.isShowing());
        last.screenTracker.findViewById(com.welritia.indianrummyoffline.R.id.button1).performClick();
        assertEquals(Coin_per.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void yesInTheExitDialogClosesItAndLeaves() {
        ScoreScreenSolo board = openFirstDealBoard();
        // Back opens the exit dialog, and its first button both closes it and finishes the board.
        board.onBackPressed();
        board.exitDialog.findViewById(com.welritia.indianrummyoffline.R.id.button1).performClick();
        assertFalse(board.exitDialog.isShowing());
        assertTrue(board.isFinishing());
    }

    @Test
    public void offlineBuyChipsShowsNoInternetAndOkClosesIt() {
        // No network capabilities are set here, so Buy Chips shows the no-internet dialog.
        ScoreScreenSolo board = openFirstDealBoard();
        board.buyChipsButton.performClick();
        assertTrue(board.dialog.isShowing());
        board.dialog.findViewById(com.welritia.indianrummyoffline.R.id.button1).performClick();
        assertFalse(board.dialog.isShowing());
    }

    /**
     * The board gets only the scores extra, so totalRounds and bet keep whatever defaults the
     * screen uses.
     */
    private static ScoreScreenSolo openFirstDealBoard() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        return Robolectric.buildActivity(ScoreScreenSolo.class,
                new Intent(context, ScoreScreenSolo.class).putExtra("scores", "[\"3.0,-2.0,4.1,1.0\"]")).setup().get();
    }
}
