/*
 * Runs the splash against a LoginServer started once for the class on this machine.
 * PreferenceManager is the Application, so its start-up task opens the preferences; each test
 * waits for that before writing. Each test sets its own ANDROID_ID, so the tests present as
 * different devices to the one server. The splash runs with the ad skipped until it starts the
 * Dashboard. The returning-user tests run it twice: once to send progress, then after clearing
 * every preference to check that the login restores it.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** A3: the splash's cloud login (against the login server's stand-in on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class SplashLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves all tests of the class and keeps its records between them, hence the
        // distinct ids.
        LoginServer.start();
    }

    private static void runSplash(Application app) throws Exception {
        Robolectric.buildActivity(SplashScreen.class, new Intent(app, SplashScreen.class).putExtra("toSkipAd", true)).setup();
        // Up to 20 s of app time, plus the real-time grace in runUntil for the server's reply and
        // delayed posts.
        SplashTestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        // getNextStartedActivity removes the intent, so a second runSplash waits for a new start.
        assertEquals(Dashboard.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLoginStoresTheSessionId() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Preferences must be open before the id and values are written.
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a3-first-user");

        runSplash(app);

        assertFalse(PreferenceManager.getUniqueSId().isEmpty());
    }

    @Test
    public void returningUsersLoginRestoresChipsAndName() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a3-returning-user");
        // A player who has played (not first time) logs in: the server keeps the progress sent.
        PreferenceManager.editor.putBoolean("isFirstTime", false).putLong("Chips", 777000L).putString("un", "Asha").commit();
        runSplash(app);

        // The same player on a fresh install: the login brings the progress back.
        PreferenceManager.editor.clear().commit();
        runSplash(app);

        assertEquals(777000L, PreferenceManager.getChips());
        assertEquals("Asha", PreferenceManager.getUserName());
    }

    @Test
    public void returningUsersLoginRestoresLudoWins() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashTestSupport.runUntil(() -> SplashTestSupport.preferencesOpen(app), 5000);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a3-ludo-user");
        // The login sends no UserEmail, so the server's copy has none.
        PreferenceManager.editor.putBoolean("isFirstTime", false).putLong("Ludowin", 7L).commit();
        runSplash(app);

        PreferenceManager.editor.clear().commit();
        runSplash(app);

        assertEquals(7L, PreferenceManager.getLudoWin());
    }
}
