package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E5: winning against the computer pays the pot and counts the win. */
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
}
