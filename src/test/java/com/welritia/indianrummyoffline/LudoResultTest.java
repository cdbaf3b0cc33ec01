package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import pl.droidsonroids.gif.GifDrawable;
import utils.PreferenceManager;

/**
 * E3/E5: the last token home shows its picture and ends the game; winning against the computer pays
 * the pot and counts the win; the result shows the game's seats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoResultTest {

    @Test
    public void aWinPaysThePot() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 3);
        long chips = PreferenceManager.getChips();
        long wins = PreferenceManager.getLudoWin();

        game.showWinningDialog(300, game.bidMultiplier);

        assertEquals(chips + 3 * 500L, PreferenceManager.getChips());
        assertEquals(wins + 1, PreferenceManager.getLudoWin());
        assertTrue(game.confirmDialog.isShowing());
    }

    @Test
    public void theLastTokenHomeShowsItsPictureAndTheResultOfOnlyItsSeats() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        // The game is the device's top task, as it is when a token reaches home on screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = game.getComponentName();
        shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Three tokens home, the fourth one cell short of it (saved positions, as a resumed game places them).
        game.moveTokens(new JSONArray("[56,56,56,55]"), 0);
        game.diceValue = 1;
        game.highlightSlotsForState(300);

        game.actionButton.performClick();
        LudoTestSupport.idle(1000);

        assertTrue(game.gifAnimation.getDrawable() instanceof GifDrawable);
        assertEquals("You WON", ((TextView) game.confirmDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(game.confirmDialog.findViewById(R.id.txtusername1).isShown());
        assertFalse(game.confirmDialog.findViewById(R.id.txtusername2).isShown());
        assertFalse(game.confirmDialog.findViewById(R.id.txtusername3).isShown());
        // The empty seats' tokens stay off the board.
        assertFalse(game.btnSeat2.isShown());
        assertFalse(game.btnSeat9.isShown());
    }
}
