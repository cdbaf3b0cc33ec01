package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E4: a bot takes a capture before any other move; each bot seat moves its tokens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoBotTurnTest {

    @Test
    public void botPrefersTheCapture() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        game.player1Tokens[0].position = 3;
        game.player1Tokens[2].position = 10;
        game.diceValue = 3;
        // A lone token of seat 300 stands three cells ahead of the bot's third token.
        BoardCell target = game.bottomPlayerSlots.get(13);
        game.diceList.get(game.diceList.indexOf(target)).addToken(9);

        assertSame(game.bottomSlot3Button, game.pickPlayer1Button());
        // The top-left bot (seat 400) brings a token out on a six, as the others do.
        game.diceValue = 6;
        assertNotNull(game.pickPlayer3Button());
    }
}
