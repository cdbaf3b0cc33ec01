/*
 * Exercises the Ludo lobby's two buttons. The robot button starts a two-player computer game at a
 * boot chosen from the chips, or brings back a game left midway with its tokens, points and names,
 * and starts nothing when chips are too few. The player button opens a name dialog whose confirm
 * rejects a blank name and otherwise starts a local game.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E1: the Ludo lobby starts a game against the computer with the boot the chips allow, or a local game with the players' names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoLobbyTest {

    @Test
    public void robotModeStartsAComputerGame() throws Exception {
        Application app = LudoTestSupport.app();
        PreferenceManager.setChips(10000L);
        // A new game, not one that an earlier test of the class left midway.
        DataStore.PlayingGamePreferences.getInstance(app, true).set_isGameResume(false);
        // No Rummy lobby opened before: the Ludo lobby loads the bots that the table seats.
        GameState.getInstance().botList = null;
        LudoMainDashboard lobby = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();

        lobby.findViewById(R.id.ludo_robot).performClick();

        Intent game = shadowOf(app).getNextStartedActivity();
        // Builds the started game from the intent to check that it accepts these extras and does
        // not finish itself at once.
        assertFalse(Robolectric.buildActivity(LudoBotPlaying.class, game).setup().get().isFinishing());
        assertEquals(LudoBotPlaying.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("isComputer", false));
        // The highest boot with 5 x boot <= 10000 chips.
        assertEquals(1500L, game.getLongExtra("bootvalue", 0L));
        assertEquals(2, game.getIntExtra("player", 0));
        // The data extra holds one JSON entry per seat, matching the player count of 2.
        assertEquals(2, new JSONArray(game.getStringExtra("data")).length());
    }

    @Test
    public void playWithComputerBringsBackTheGameLeftMidway() throws Exception {
        // A 2-player game at a boot of 500, one token out, left midway.
        Application app = LudoTestSupport.leaveGameMidway(10000L, 2).getApplication();
        LudoMainDashboard lobby = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();
        ((android.widget.CheckBox) lobby.findViewById(R.id.checkBox3com)).setChecked(true);
        // With the checkbox ticked and a saved game present, the robot button resumes that game
        // instead of starting afresh.
        lobby.findViewById(R.id.ludo_robot).performClick();

        LudoBotPlaying game = Robolectric.buildActivity(LudoBotPlaying.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // 3500 ms covers the game's three-second wait before the saved state is put back.
        LudoTestSupport.idle(3500);
        assertEquals(1, game.oneTokenStates[0].position);
        assertFalse(game.playerActive[game.bonusSquareD]);
        assertEquals(" 1.0K", game.gamePointsText.getText().toString());
        // The chips stay at 10000, so the resume takes no new boot.
        assertEquals(10000L, PreferenceManager.getChips());
    }

    @Test
    public void aFourPlayerGameLeftMidwayComesBackWithItsBots() throws Exception {
        LudoBotPlaying left = LudoTestSupport.leaveGameMidway(10000L, 4);
        LudoMainDashboard lobby = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();
        lobby.findViewById(R.id.ludo_robot).performClick();

        LudoBotPlaying game = Robolectric.buildActivity(LudoBotPlaying.class, shadowOf(left.getApplication()).getNextStartedActivity()).setup().get();
        LudoTestSupport.idle(3500);
        // Each name on the resumed board matches the one on the game that was left, the bots'
        // included.
        assertEquals(left.nameText1.getText().toString(), game.nameText1.getText().toString());
        assertEquals(left.nameText2.getText().toString(), game.nameText2.getText().toString());
        assertEquals(left.bottomRightNameText.getText().toString(), game.bottomRightNameText.getText().toString());
    }

    @Test
    public void localPlayAsksEachPlayersName() throws Exception {
        Application app = LudoTestSupport.app();
        PreferenceManager.setChips(10000L);
        LudoMainDashboard lobby = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();
        lobby.findViewById(R.id.ludo_player).performClick();
        // Idling lets the dialog be laid out; before layout, the line count and the width would
        // read 0.
        LudoTestSupport.idle(1000);
        // The title on one line, and a field of its full width for each player.
        assertEquals(1, ((android.widget.TextView) lobby.alertDialog.findViewById(R.id.tvTitle)).getLineCount());
        // The field's measured width equals the width its layout params ask for.
        assertEquals(lobby.player1Input.getLayoutParams().width, lobby.player1Input.getWidth());

        lobby.player1Input.setText(" ");
        lobby.confirmButton.performClick();
        // A name of only a space counts as blank, so no game starts.
        assertNull(shadowOf(app).getNextStartedActivity());
        LudoTestSupport.idle(1000);
        lobby.player1Input.setText("Bob");
        lobby.confirmButton.performClick();
        Intent game = shadowOf(app).getNextStartedActivity();
        assertTrue(game.getBooleanExtra("isLocal", false));
        // The first entry's un in the data extra is the name typed for player one.
        assertEquals("Bob", new JSONArray(game.getStringExtra("data")).getJSONObject(0).getString("un"));
    }

    @Test
    public void tooFewChipsStartsNoGame() throws Exception {
        Application app = LudoTestSupport.app();
        PreferenceManager.setChips(400L);
        LudoMainDashboard lobby = Robolectric.buildActivity(LudoMainDashboard.class).setup().get();

        lobby.findViewById(R.id.ludo_robot).performClick();

        // 400 chips are too few for any boot, so the tap opens no game.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
