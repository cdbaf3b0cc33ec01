package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/**
 * E3: on a 6 the user brings a token out onto the first cell of the path; a roll gives 1 to 6;
 * tokens at home wait for a 6, the computer's too.
 */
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

    @Test
    public void tokensLeaveHomeOnlyOnASix() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        game.lastDiscardIndex = 300;
        game.diceValue = 4;

        game.highlightSlotsForState(300);
        LudoTestSupport.idle(1100);
        // No token can move on a 4: the turn passes to the computer (E4), whose 6 brings one out.
        assertEquals(100, game.lastDiscardIndex);
        game.diceValue = 6;
        game.highlightSlotsForState(100);

        int out = 0;
        for (PathCursor token : game.player1Tokens) {
            out += token.position;
        }
        assertEquals(1, out);
    }
}
