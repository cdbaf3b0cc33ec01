package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E7: at a table game the magic dice lets the user pick the face of the next roll. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoMagicDiceTest {

    @Test
    public void pickedFaceIsRolled() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        game.autoPlayPending = true;
        game.showMagicCounterDialog();

        game.btnDiceNo4.performClick();
        LudoTestSupport.idle(1000);

        assertEquals(4, game.diceValue);
        assertFalse(game.magicCounterDialog.isShowing());
    }
}
