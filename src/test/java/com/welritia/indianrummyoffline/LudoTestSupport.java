package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import DataStore.PlayingGamePreferences;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.PreferenceManager;

/** Starts Ludo games the way the lobby does, with the app's preferences and bots loaded. */
final class LudoTestSupport {
    private LudoTestSupport() {
    }

    static Application app() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        GameState.getInstance().botList = PreferenceManager.loadBots(app, 30);
        return app;
    }

    /** The intent of LudoMainDashboard.startRobotGame (computer) or of the names dialog (local). */
    static Intent gameIntent(Application app, boolean computer, int players) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 1; i <= players; i++) {
            data.put(new JSONObject().put("un", "Player " + i).put("_id", "player" + i));
        }
        return new Intent(app, LudoBotPlaying.class).putExtra(computer ? "isComputer" : "isLocal", true)
                .putExtra("data", data.toString()).putExtra("bootvalue", 500L).putExtra("player", players);
    }

    static LudoBotPlaying startGame(boolean computer, int players) throws Exception {
        Application app = app();
        // A new game, not one that an earlier test of the class left midway.
        PlayingGamePreferences.getInstance(app, computer).set_isGameResume(false);
        LudoBotPlaying game = Robolectric.buildActivity(LudoBotPlaying.class, gameIntent(app, computer, players)).setup().get();
        // The start countdown ticks on a timer thread in real time; stopped, the tests drive the
        // turns. The game's own start (DelayedSlotTask 4) runs 6 s after it opens.
        for (int t = 0; t < 50 && game.countdownTimer == null; t++) {
            idle(100);
        }
        game.countdownTimer.cancel();
        idle(6000);
        return game;
    }

    /** A computer game of the given players at a boot of 500, its first token out on a 6, left midway; the chips then set. */
    static LudoBotPlaying leaveGameMidway(long chips, int players) throws Exception {
        LudoBotPlaying left = startGame(true, players);
        left.diceValue = 6;
        left.highlightSlotsForState(300);
        left.btnSeat12.performClick();
        idle(1000);
        left.finish();
        Application app = app();
        PreferenceManager.setChips(chips);
        shadowOf(app).clearNextStartedActivities();
        return left;
    }

    /** Lets the app's clock, handlers and timers run for the given time. */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
