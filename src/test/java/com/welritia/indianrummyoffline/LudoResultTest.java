package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E5: winning against the computer pays the pot and counts the win; the result shows the game's seats. */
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
    public void aTwoPlayerResultShowsOnlyItsSeats() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        for (PathCursor token : game.oneTokenStates) {
            token.position = PathCursor.LAST_CELL;
        }

        game.finishGameIfComplete(300, true);

        assertEquals("You WON", ((TextView) game.confirmDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(game.confirmDialog.findViewById(R.id.txtusername1).isShown());
        assertFalse(game.confirmDialog.findViewById(R.id.txtusername2).isShown());
        assertFalse(game.confirmDialog.findViewById(R.id.txtusername3).isShown());
        // The empty seats' tokens stay off the board.
        assertFalse(game.btnSeat2.isShown());
        assertFalse(game.btnSeat9.isShown());
    }
}
