package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.welritia.ludo.activity.PlayOnTable;

import DataStore.PlayingGamePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E2: the private table starts a bot game at the chosen stake, or first brings back the game left midway, at its own stake. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoPrivateTableTest {

    @Test
    public void createTableStartsABotGameAndCountsIt() throws Exception {
        Application app = LudoTestSupport.app();
        PreferenceManager.setChips(13000L);
        PlayingGamePreferences.getInstance(app, true).set_isGameResume(false);
        PlayOnTable table = Robolectric.buildActivity(PlayOnTable.class).setup().get();
        // The table drops taps within its first second (its 1000 ms debounce).
        LudoTestSupport.idle(1000);

        table.findViewById(R.id.create_table).performClick();

        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(LudoBotPlaying.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("isComputer", false));
        assertEquals(2, game.getIntExtra("player", 0));
        assertEquals(1, PreferenceManager.preferences.getInt("computerGamePlayed", 0));
    }

    @Test
    public void aGameLeftMidwayResumesWithItsTokensAndBoot() throws Exception {
        // Started at a boot of 500 (the lobby's intent).
        Application app = LudoTestSupport.leaveGameMidway(13000L, 2).getApplication();
        PlayOnTable table = Robolectric.buildActivity(PlayOnTable.class).setup().get();
        // The table drops taps within its first second (its 1000 ms debounce).
        LudoTestSupport.idle(1000);

        table.betSeekBar.setProgress(3);
        assertNotEquals(500L, table.bootValue);

        table.findViewById(R.id.create_table).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        table.resumeDialog.findViewById(R.id.button1).performClick();
        LudoTestSupport.idle(500);

        LudoBotPlaying game = Robolectric.buildActivity(LudoBotPlaying.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The saved game comes back after its three-second wait, and the wait message goes.
        assertTrue(game.botTimer.dialog.isShowing());
        LudoTestSupport.idle(3500);
        assertFalse(game.botTimer.dialog.isShowing());
        assertEquals(1, game.oneTokenStates[0].position);
        assertTrue(game.playerActive[game.bonusSquareC]);
        assertEquals(" 1.0K", game.gamePointsText.getText().toString());
        long chips = PreferenceManager.getChips();
        game.showWinningDialog(300, game.bidMultiplier);
        assertEquals(chips + 2 * 500L, PreferenceManager.getChips());
    }
}
