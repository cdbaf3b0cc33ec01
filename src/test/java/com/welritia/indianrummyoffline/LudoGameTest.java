package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E3: on a 6 the user brings a token out onto the first cell of the path; a roll gives 1 to 6. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoGameTest {

    @Test
    public void moveATokenOutThenRoll() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);

        game.diceValue = 6;
        game.highlightSlotsForState(300);
        game.btnSeat12.performClick();
        assertEquals(1, game.oneTokenStates[0].position);
        assertTrue(game.diceList.get(1).tokens.contains(9));

        game.rollDice(300);
        // The die shows its face 500 ms after the roll starts.
        LudoTestSupport.idle(600);
        assertTrue(game.diceValue >= 1 && game.diceValue <= 6);
    }
}
