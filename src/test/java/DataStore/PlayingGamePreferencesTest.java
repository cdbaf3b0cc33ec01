/*
 * Checks that PlayingGamePreferences keeps its computer-mode and local-mode stores apart. A game
 * saved in the computer store reads back its seats, token, turn and dice, while the untouched
 * local store stays at its defaults. It then checks that the end-of-game reset clears a moved
 * token.
 */
package DataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E2: the Ludo resume store keeps the computer and the local game apart and gives back what was saved. */
@RunWith(RobolectricTestRunner.class)
public class PlayingGamePreferencesTest {

    @Test
    public void savedGameComesBackPerMode() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PlayingGamePreferences computer = PlayingGamePreferences.getInstance(context, true);
        PlayingGamePreferences local = PlayingGamePreferences.getInstance(context, false);

        computer.setDefaultData();
        computer.setWhoIsPlaying(2, true);
        computer.setPlayerToken(2, 1, 7);
        computer.setPlayerTurn(2);
        computer.setIsDiceRolled(true, 6);
        computer.set_isGameResume(true);

        assertTrue(computer.isGameResume());
        assertTrue(computer.isPlaying(2));
        assertFalse(computer.isPlaying(0));
        assertEquals(6, computer.getPlayersToken(2).getInt(1));
        // Token 0 of player 2 was never set, so it still reads -1, the value an untouched token
        // holds.
        assertEquals(-1, computer.getPlayersToken(2).getInt(0));
        assertEquals(2, computer.getPlayerTurn());
        assertEquals(6, computer.getDiceNumber());
        assertTrue(computer.getIsComputerMode());

        // Nothing wrote the local store in this test, so it reads as no resume, not computer mode
        // and turn -1.
        assertFalse(local.isGameResume());
        assertFalse(local.getIsComputerMode());
        assertEquals(-1, local.getPlayerTurn());

        // After the reset the moved token reads -1 again.
        computer.resetGataOnGameFinish();
        assertEquals(-1, computer.getPlayersToken(2).getInt(1));
    }
}
