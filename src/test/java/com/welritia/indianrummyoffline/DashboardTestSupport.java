package com.welritia.indianrummyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.indianrummyoffline.launcher.AppLauncher;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import utils.PreferenceManager;

/** Opens the dashboard over this test's preferences (tests of the dashboard's jobs). */
final class DashboardTestSupport {
    private DashboardTestSupport() {
    }

    /** Fresh preferences, not a first launch; more in the caller's edits. */
    static SharedPreferences.Editor preferences() {
        Context context = ApplicationProvider.getApplicationContext();
        // Granted, so the dashboard's notification permission request opens no screen.
        shadowOf((android.app.Application) context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        // Today's daily bonus is taken, so the daily bonus screen does not open over the dashboard.
        PreferenceManager.editor.clear().putBoolean("isFirstTime", false)
                .putInt("DB_DATE", java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR))
                .putBoolean("SetDBcollected", true).commit();
        return PreferenceManager.editor;
    }

    static void online(boolean online) {
        AppLauncher.network(online);
    }

    static Dashboard open() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Taps a view as a user would; the dashboard ignores a tap within 1 s of the last one. */
    static void tap(Dashboard dashboard, android.view.View view) {
        dashboard.lastClickTime = 0L;
        GameState.lastClickTime = 0L;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
