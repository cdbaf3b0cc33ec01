/*
 * Covers Activity_Profile when it is opened with openfrom set to true. setUp resets the
 * preferences and stores a name, a uid and a play count of 4 with a won count of 1. It then swaps
 * Dashboard.uiHandler for a main-looper handler that records each msg.what in dashboardMessages,
 * so tests can see what the profile sent to the dashboard. The tap and rename helpers advance the
 * clock 1500 ms after each click, so every later tap clears the screen's guard and all posted work
 * has run before the asserts.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/**
 * H1: the profile shows the player's name, id and game stats; an edited name is trimmed, stored and
 * sent to the dashboard, and an empty one changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /** The screen's binding comes from the app's binding mapper (DataBindingUtil finds it by name). */
    private static final Class<?> BINDING_MAPPER = androidx.databinding.DataBinderMapperImpl.class;
    /**
     * Rebuilt for each test in setUp.
     */
    private Activity_Profile profile;
    /**
     * Holds msg.what of every message posted to Dashboard.uiHandler during a test, in arrival
     * order.
     */
    private final List<Integer> dashboardMessages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LoginServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        ProfileTestSupport.freshPreferences(context);
        // A play count of 4 and a won count of 1 give the 25.0% ratio checked in the tab test (1 /
        // 4).
        PreferenceManager.editor.putString("un", "Guest").putString("unique_s_id", "uid-1")
                .putLong("GamePlayCount", 4L).putLong("GameWonCount", 1L).commit();
        // Returning true consumes the message, so only the recording happens.
        Dashboard.uiHandler = new Handler(Looper.getMainLooper(), msg -> {
            dashboardMessages.add(msg.what);
            return true;
        });
        Intent intent = new Intent(context, Activity_Profile.class).putExtra("openfrom", true);
        profile = Robolectric.buildActivity(Activity_Profile.class, intent).setup().get();
        ProfileTestSupport.later(1500);
        // Fails early if the binding mapper did not supply the expected binding class.
        assertTrue(profile.binding instanceof ActivityProfileBinding);
    }

    @After
    public void tearDown() {
        Dashboard.uiHandler = null;
    }

    private void tap(View view) {
        view.performClick();
        // 1500 ms clears the tap guard before the next tap and lets delayed UI work finish.
        ProfileTestSupport.later(1500);
    }

    private void rename(String typed) {
        tap(profile.binding.editNameButton);
        // Confirms that the edit button revealed the text field before anything is typed into it.
        assertEquals(View.VISIBLE, profile.binding.nameEditText.getVisibility());
        profile.binding.nameEditText.setText(typed);
        tap(profile.binding.saveNameButton);
    }

    @Test
    public void anEditedNameIsTrimmedStoredAndSentToTheDashboard() {
        assertEquals("Guest", profile.binding.nameText.getText().toString());
        assertEquals("UID :- uid-1", profile.binding.uidText.getText().toString());

        // Leading and trailing spaces are added, so the stored value shows that trimming took
        // place.
        rename("  Ace  ");

        assertEquals("Ace", PreferenceManager.preferences.getString("un", ""));
        assertEquals("Ace", profile.binding.nameText.getText().toString());
        assertEquals(View.GONE, profile.binding.nameEditText.getVisibility());
        // The test expects the save to post a message with what 7898 to the dashboard handler.
        assertTrue(dashboardMessages.contains(7898));
    }

    @Test
    public void anEmptyNameChangesNothing() {
        // Whitespace alone trims to empty, so the stored name, the shown name and the dashboard
        // messages must all stay unchanged.
        rename("   ");

        assertEquals("Guest", PreferenceManager.preferences.getString("un", ""));
        assertEquals("Guest", profile.binding.nameText.getText().toString());
        assertFalse(dashboardMessages.contains(7898));
    }

    @Test
    public void theOtherTabShowsTheOtherGamesStats() {
        assertEquals("Point Rummy", profile.binding.firstGameText.getText().toString());

        // The second tab's first row must show the counts seeded in setUp.
        tap(profile.binding.groupTwoButton);

        assertEquals("Call Break", profile.binding.firstGameText.getText().toString());
        assertEquals("4", profile.binding.firstPlayedText.getText().toString());
        assertEquals("1", profile.binding.firstWonText.getText().toString());
        // 1 won out of 4 played gives 25.0%.
        assertEquals("25.0%", profile.binding.firstRatioText.getText().toString());
        assertEquals("Ludo", profile.binding.secondGameText.getText().toString());
    }
}
