/*
 * Runs the cloud save against a local login server, with preferences cleared before each test.
 * Preconditions.saveChips saves the chips under DialogUtils.userId, and the test reads them back
 * from the game_data of a later login reply. syncUserData saves the counters and the ad flag,
 * which SplashResponseHandler writes back into emptied preferences from a login reply. An empty
 * user id must save nothing.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/**
 * L4: after a chip change the app saves the chips and game counters to the login server
 * (Preconditions.saveChips), so the next login of the same user gets them back and the splash
 * restores them (A3).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {
    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // Points the static preferences at the default shared preferences, since this test runs
        // without the PreferenceManager application. Clearing them means each test starts with no
        // chips or counters.
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.editor.clear().commit();
    }

    @Test
    public void savedChipsComeBackWithTheNextLogin() throws Exception {
        DialogUtils.userId = "cloud-save-test";
        PreferenceManager.setChips(77777L);

        // The save is not awaited here, so savedData polls the server until it shows up.
        Preconditions.saveChips();

        assertEquals(77777L, savedData("cloud-save-test").getJSONObject("game_data").getLong("Chips"));
    }

    @Test
    public void theSplashRestoresWhatWasSaved() throws Exception {
        DialogUtils.userId = "cloud-restore-test";
        PreferenceManager.editor.putLong("GamePlayedandar", 7L).putLong("GameWonCount", 3L).commit();
        PreferenceManager.setAd(true);
        Preconditions.syncUserData();
        // Only the wait matters here; the returned data is not used.
        savedData("cloud-restore-test");

        // A clear restart: the splash's login reply is restored into empty preferences.
        PreferenceManager.editor.clear().commit();
        // The handler gets the server's raw login reply, and its activity is built but not set up.
        new SplashResponseHandler(Robolectric.buildActivity(SplashScreen.class).get()).onResult(login("cloud-restore-test"));

        assertEquals(7L, PreferenceManager.preferences.getLong("GamePlayedandar", 0L));
        assertEquals(3L, PreferenceManager.preferences.getLong("GameWonCount", 0L));
        assertTrue(PreferenceManager.isAdEnabled());
    }

    /** The login reply's data once the save has reached the stand-in. */
    private JSONObject savedData(String userId) throws Exception {
        // Polls up to 250 times at 20 ms each, about 5 s. If game_data never appears, the last
        // data without it is returned and the caller's assertion fails.
        JSONObject data = null;
        for (int i = 0; i < 250; i++) {
            data = new JSONObject(login(userId)).getJSONObject("data");
            if (data.has("game_data")) {
                break;
            }
            Thread.sleep(20);
        }
        return data;
    }

    @Test
    public void withoutAUserIdNothingIsSaved() throws Exception {
        DialogUtils.userId = "";
        PreferenceManager.setChips(5L);

        Preconditions.saveChips();
        // A fixed 500 ms pause, since there is no save to poll for; a save made anyway would show
        // in the login below.
        Thread.sleep(500);

        assertFalse(new JSONObject(login("")).getJSONObject("data").has("game_data"));
    }

    /** A plain login of the user, straight to the stand-in; returns its reply. */
    private String login(String userId) throws Exception {
        // POSTs {"user_id": id} as UTF-8 JSON to /login and reads the whole reply body, because
        // the \A delimiter makes next() return everything up to end of input.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("user_id", userId).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
