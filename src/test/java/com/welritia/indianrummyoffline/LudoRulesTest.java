/*
 * Checks Ludo movement rules on a new four-seat computer game: path bounds, captures on cells that
 * two seats' paths share, safe cells and turn passing. Each test writes positions and slot
 * contents straight into the game's fields, calls one game method and reads the result back.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** The rules E3 and E4 rest on: how far a token may move, captures, safe cells and whose turn it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoRulesTest {

    @Test
    public void aTokenMovesOnlyWithinThePath() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        PathCursor token = game.player1Tokens[0];

        // From step 52 a 5 (to 57) is accepted and a 6 (to 58) is refused, so 57 is the last
        // reachable step.
        token.position = 52;
        assertTrue(game.canMovePawn(token, 5));
        assertFalse(game.canMovePawn(token, 6));
        token.position = 0;
        assertFalse(game.canMovePawn(token, 6));
    }

    @Test
    public void landingOnALoneOpponentSendsItHome() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        // A capturable cell of seat 100's path that seat 300's path shares.
        int cell = 2;
        // Finds the first capturable slot from cell 2 that also lies at index 1 or more of
        // diceList; indexOf gives -1 for a slot off that path. The loop has no bound, so such a
        // cell must exist.
        while (!game.bottomPlayerSlots.get(cell).capturable || game.diceList.indexOf(game.bottomPlayerSlots.get(cell)) < 1) {
            cell++;
        }
        int opponentCell = game.diceList.indexOf(game.bottomPlayerSlots.get(cell));
        // Each token is set both in its position field and in the slot's token list, so movePiece
        // finds seat 300's token 9 on the cell that seat 100's token 1 reaches.
        game.oneTokenStates[0].position = opponentCell;
        game.diceList.get(opponentCell).addToken(9);
        game.player1Tokens[0].position = cell;
        game.bottomPlayerSlots.get(cell).addToken(1);

        game.movePiece(100, cell);

        assertEquals(0, game.oneTokenStates[0].position);
        assertFalse(game.diceList.get(opponentCell).tokens.contains(9));
    }

    @Test
    public void seat200LandingOnALoneOpponentSendsItHome() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        // A capturable cell of seat 200's path (leftSeats) that seat 100's path shares.
        int cell = 5;
        while (!game.leftSeats.get(cell).capturable || game.bottomPlayerSlots.indexOf(game.leftSeats.get(cell)) < 1) {
            cell++;
        }
        int opponentCell = game.bottomPlayerSlots.indexOf(game.leftSeats.get(cell));
        game.player1Tokens[0].position = opponentCell;
        game.bottomPlayerSlots.get(opponentCell).addToken(1);
        game.fourTokenStates[0].position = cell;
        game.leftSeats.get(cell).addToken(5);

        game.movePiece(200, cell);

        assertEquals(0, game.player1Tokens[0].position);
        assertFalse(game.bottomPlayerSlots.get(opponentCell).tokens.contains(1));
    }

    @Test
    public void safeCellsAreNeverCaptures() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        // The safe indices alternate gaps of 8 and 5 (1, 9, 14, 22 ...) and are checked on both
        // paths.
        for (int cell : new int[]{1, 9, 14, 22, 27, 35, 40, 48}) {
            assertFalse(game.bottomPlayerSlots.get(cell).capturable);
            assertFalse(game.diceList.get(cell).capturable);
        }
    }

    @Test
    public void turnPassesToTheNextActiveSeatUnlessASix() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 4);
        // lastDiscardIndex holds the seat to play, and seats step by 100: a 4 passes the turn from
        // 300 to 400, while a 6 keeps it at 300.
        game.lastDiscardIndex = 300;
        game.rollCount = 1;
        game.diceValue = 6;
        game.showTurn(300, true);
        assertEquals(300, game.lastDiscardIndex);

        game.diceValue = 4;
        game.showTurn(300, true);
        assertEquals(400, game.lastDiscardIndex);
    }
}
