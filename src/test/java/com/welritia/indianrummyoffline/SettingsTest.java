/*
 * Tests the settings screen, which is built on fresh preferences before each test, with 1 s of app
 * time run after it. Taps go through a helper that clicks and then runs another second, so delayed
 * work finishes before the checks. Started intents are read from the application's queue.
 * Dashboard.uiHandler is static, is replaced in the feedback test and is cleared after every test,
 * so no handler carries into the next. The deletion test first logs the user in to a local
 * LoginServer over HTTP, then walks the three confirmation steps.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import utils.PreferenceManager;

/**
 * H3-H5: the settings screen's toggles store their preferences; share, rate and feedback start
 * their intents; delete account goes through the login server's stand-in, wipes the preferences
 * and restarts the app at the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;
    private ActivityController<SettingActivity> controller;
    private SettingActivity settings;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // Fresh preferences must exist before the activity is built, so each checkbox starts from
        // its default; the notification toggle starts checked.
        ProfileTestSupport.freshPreferences(context);
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        settings = controller.get();
        ProfileTestSupport.later(1000);
    }

    @After
    public void tearDown() {
        // Clears the static handler that the feedback test installs, so later tests and screens do
        // not post into it.
        Dashboard.uiHandler = null;
    }

    /**
     * Each call removes the intent it returns, so a following call gives the next start or null.
     */
    private Intent nextStarted() {
        return shadowOf((Application) context).getNextStartedActivity();
    }

    private void tap(android.view.View view) {
        view.performClick();
        ProfileTestSupport.later(1000);
    }

    @Test
    public void eachToggleStoresItsPreference() {
        assertTrue(settings.optionCheckBox.isChecked());

        // Every toggle starts checked; the reads below default to true, so a false proves a stored
        // false.
        settings.optionCheckBox.performClick();
        settings.cardRedistributionCheckBox.performClick();
        settings.spinScreenCheckBox.performClick();

        assertFalse(PreferenceManager.preferences.getBoolean("Notification", true));
        assertFalse(PreferenceManager.preferences.getBoolean("CardRedistribution", true));
        assertFalse(PreferenceManager.preferences.getBoolean("spinscreen", true));

        // A second click flips the toggle back; the read defaults to false, so true proves it was
        // stored.
        settings.spinScreenCheckBox.performClick();
        assertTrue(PreferenceManager.preferences.getBoolean("spinscreen", false));
    }

    @Test
    public void notificationsTurnedOffStayOffAfterARestart() {
        DashboardTestSupport.preferences().commit();
        // Notifications are turned off before the dashboard opens; a newly built settings screen
        // must then still show the box unchecked.
        settings.optionCheckBox.performClick();
        // The next start: the dashboard asks for the notification permission, which is granted.
        DashboardTestSupport.open();
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().optionCheckBox.isChecked());
    }

    @Test
    public void shareAndRateStartTheirIntents() {
        ProfileTestSupport.online(context);
        tap(settings.shareIcon);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, which holds the share text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me on world's first IndianRummy https://samplestudio.example/invite", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(settings.rateUsLayout);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), rate.getDataString());
    }

    @Test
    public void sharingThroughAMissingAppSaysToInstallIt() {
        ProfileTestSupport.online(context);
        // No app for this icon is installed on the test device, so the tap shows an alert and
        // starts nothing.
        tap(settings.whatsappIcon);

        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Install Application First.", ((TextView) alert.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(null, nextStarted());
    }

    @Test
    public void feedbackAsksTheDashboardForTheMail() {
        ProfileTestSupport.online(context);
        final List<Integer> messages = new ArrayList<>();
        // Records each message's what on the main looper and consumes it; the feedback tap is
        // expected to post 5353 and finish the screen.
        Dashboard.uiHandler = new Handler(Looper.getMainLooper(), msg -> {
            messages.add(msg.what);
            return true;
        });

        tap(settings.feedbackLayout);

        assertTrue(messages.contains(5353));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountWipesThePreferencesAndRestartsAtTheSplash() throws Exception {
        ProfileTestSupport.online(context);
        LoginServer server = LoginServer.start();
        // The same user id is set on DialogUtils and sent in the login, so the deletion refers to
        // a user the server knows.
        DialogUtils.userId = "delete-me";
        login(server, "delete-me");
        // A session id and a chip balance are stored so that an empty preference map afterwards
        // shows a full wipe.
        PreferenceManager.editor.putString("unique_s_id", "session-1").putLong("Chips", 5000L).commit();

        tap(settings.deleteAccountLayout);
        tap(settings.deleteWarningButton);
        tap(settings.confirmDeleteButton);

        // Deletion completes asynchronously: up to 10 s of app time for the wipe, then up to 10 s
        // more for the restart.
        ProfileTestSupport.runUntil(() -> PreferenceManager.preferences.getAll().isEmpty(), 10000);
        // peek leaves the intent queued, so nextStarted still returns it.
        ProfileTestSupport.runUntil(() -> shadowOf((Application) context).peekNextStartedActivity() != null, 10000);
        Intent restart = nextStarted();
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("cameFromDeletion", false));

        // The splash, opened so, says the account is deleted.
        Robolectric.buildActivity(SplashScreen.class, restart).setup();
        ProfileTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null
                && "Account Deleted Successfully".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString()), 10000);
    }

    @Test
    public void noDeletionWithoutNetwork() {
        ProfileTestSupport.offline(context);
        tap(settings.deleteAccountLayout);
        tap(settings.deleteWarningButton);
        // The session id is written between the warning and the confirmation, so its survival
        // shows that nothing was wiped offline.
        PreferenceManager.editor.putString("unique_s_id", "session-2").commit();

        tap(settings.confirmDeleteButton);

        assertEquals("session-2", PreferenceManager.preferences.getString("unique_s_id", ""));
        assertEquals(context.getString(R.string.No_Internet_Msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }

    /** A login with game data, so the stand-in knows the user. */
    private static void login(LoginServer server, String userId) throws Exception {
        // POSTs {"user_id", "game_data": {"Chips": 5000}} to /login; opening the input stream
        // sends the request and waits for the reply, which is closed unread.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("user_id", userId).put("game_data", new JSONObject().put("Chips", 5000))
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().close();
    }
}
