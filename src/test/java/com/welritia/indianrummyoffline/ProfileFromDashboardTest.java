/*
 * Drives the trip from the dashboard to the profile and back in one run. It starts the stub login
 * server, grants the notification permission and resets the preferences, then seeds them with a
 * guest name and today's day-of-year. It builds a real Dashboard, taps its profile button and
 * captures the launched intent. It builds Activity_Profile from that intent, edits and saves a
 * name, and then reads the new name off the dashboard. Dashboard.uiHandler is static and is shared
 * by both activities, so tearDown clears it.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/**
 * H1 from the dashboard: its profile button opens the profile, and a name saved there shows on the
 * dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFromDashboardTest {
    /** The profile's binding comes from the app's binding mapper (DataBindingUtil finds it by name). */
    private static final Class<?> BINDING_MAPPER = androidx.databinding.DataBinderMapperImpl.class;

    @After
    public void tearDown() {
        // The field is static and outlives this test's activities; clearing it stops the next test
        // from finding this dashboard's handler.
        Dashboard.uiHandler = null;
    }

    @Test
    public void aNameSavedInTheProfileShowsOnTheDashboard() throws Exception {
        LoginServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // Granted before the dashboard is built, so the permission check during setup already
        // finds it given.
        shadowOf((Application) context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Must come before the writes below, because freshPreferences replaces
        // PreferenceManager.editor and clears everything already stored.
        ProfileTestSupport.freshPreferences(context);
        // DB_DATE is computed at run time, so it matches whatever day the test runs on.
        PreferenceManager.editor.putBoolean("isFirstTime", false).putString("un", "Guest")
                .putInt("DB_DATE", java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR))
                .putBoolean("SetDBcollected", true).commit();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Advances the app clock and drains the main looper, so work posted during setup runs and
        // the tap guard has passed.
        ProfileTestSupport.later(1500);
        // Drops anything the dashboard started during setup, so the next getNextStartedActivity
        // call returns the profile launch.
        shadowOf((Application) context).clearNextStartedActivities();

        // Both guards are zeroed, so the click is not dropped as coming too soon after an earlier
        // one.
        dashboard.lastClickTime = 0L;
        DialogUtils.lastClickTime = 0L;
        dashboard.profilebtn.performClick();
        Intent open = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(Activity_Profile.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("openfrom", false));

        // Built from the captured intent, so the profile sees the same openfrom extra the
        // dashboard sent.
        Activity_Profile profile = Robolectric.buildActivity(Activity_Profile.class, open).setup().get();
        ProfileTestSupport.later(1500);
        profile.binding.editNameButton.performClick();
        profile.binding.nameEditText.setText("Ace");
        ProfileTestSupport.later(1500);
        profile.binding.saveNameButton.performClick();
        ProfileTestSupport.later(500);

        // levelText is the dashboard field that the test expects to show the saved name.
        assertEquals("Ace", dashboard.levelText.getText().toString());
    }
}
