package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E3: the user rolls the die and, on a 6, brings a token out onto the first cell of the path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoGameTest {

    @Test
    public void rollThenMoveATokenOut() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);

        game.rollDice(300);
        LudoTestSupport.idle(1000);
        assertTrue(game.diceValue >= 1 && game.diceValue <= 6);
        assertEquals(game.diceValue, game.playingPrefs.getDiceNumber());

        game.diceValue = 6;
        game.highlightSlotsForState(300);
        game.btnSeat2.performClick();
        LudoTestSupport.idle(2000);

        assertEquals(1, game.oneTokenStates[0].position);
        assertTrue(game.diceList.get(1).tokens.contains(9));
    }
}
