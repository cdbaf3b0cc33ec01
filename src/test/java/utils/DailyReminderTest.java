/*
 * Tests NotifyUser's receiver and the daily alarm that the Dashboard schedules, under Robolectric.
 * setUp points this package's static PreferenceManager fields at the default shared preferences,
 * clears them, and nulls Dashboard.uiHandler, so each test starts with nothing stored and no
 * dashboard marked open. fire stores the last-open time and the notification switch, then calls
 * onReceive directly, and the tests read the notification posted under id 0. The cases cover a
 * reminder after one day, none when switched off, none at three days but one at five, and none
 * while the handler is set. The alarm test builds a real Dashboard and searches the scheduled
 * alarms for the one aimed at NotifyUser.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * L1: the daily alarm's receiver (NotifyUser) posts the "come back" reminder on its channel, and
 * only on the days and settings its rules allow.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    private Context context;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // The unqualified PreferenceManager is the one in this package, not Android's; its static
        // preferences and editor must be set before any receiver code reads them, and clearing
        // them keeps one test's values from reaching the next.
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.editor.clear().commit();
        // A null uiHandler stands for no open dashboard; the last test sets it to suppress the
        // reminder.
        Dashboard.uiHandler = null;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void fire(int lastOpenedDaysAgo, boolean notificationsOn) {
        java.util.Calendar lastOpen = java.util.Calendar.getInstance(); // days, not 24 h: a day across a clock change is 23 or 25 h
        // For example, 5 moves the stored date back five calendar days at the current time of day.
        lastOpen.add(java.util.Calendar.DAY_OF_YEAR, -lastOpenedDaysAgo);
        PreferenceManager.editor.putLong("LastGameOpenTime", lastOpen.getTimeInMillis())
                .putBoolean("Notification", notificationsOn).commit();
        // A fresh receiver is called directly, so no alarm or broadcast is needed; the assertions
        // follow at once, so the notification must be posted within this call.
        new NotifyUser().onReceive(context, new Intent(context, NotifyUser.class));
    }

    @Test
    public void theReminderOpensTheSplash() {
        fire(1, true);

        Notification notification = shadowOf(notificationManager).getNotification(0);
        assertEquals("com.welritia.indianRummy", notification.getChannelId());
        ShadowNotification shadow = shadowOf(notification);
        assertEquals(context.getString(R.string.daily_noti), shadow.getContentText().toString());
        assertEquals(context.getString(R.string.app_name), shadow.getContentTitle().toString());
        // The tap action is checked through the PendingIntent's saved intent, which must name
        // SplashScreen.
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertEquals(SplashScreen.class.getName(), tap.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theDashboardSetsTheDailyAlarmAtEleven() {
        // Grants the notification permission and stores start-up values, with DB_DATE set to
        // today's day of year, before the dashboard is built, so its setup runs with them in
        // place.
        shadowOf((android.app.Application) context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        PreferenceManager.editor.putBoolean("isFirstTime", false)
                .putInt("DB_DATE", java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR))
                .putBoolean("SetDBcollected", true).commit();
        Dashboard dashboard = org.robolectric.Robolectric.buildActivity(Dashboard.class).setup().get();

        dashboard.scheduleDailyNotification();

        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Keeps the last scheduled alarm whose PendingIntent targets NotifyUser; alarms with no
        // operation are skipped since they have no saved intent to inspect.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
            if (scheduled.operation == null) {
                continue;
            }
            Intent target = shadowOf(scheduled.operation).getSavedIntent();
            if (target.getComponent() != null && NotifyUser.class.getName().equals(target.getComponent().getClassName())) {
                alarm = scheduled;
            }
        }
        org.junit.Assert.assertNotNull(alarm);
        // The expected alarm wakes the device, repeats every day and fires at 11:00 local time,
        // read back through a Calendar in the default zone.
        assertEquals(android.app.AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(11, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(java.util.Calendar.MINUTE));
        // Clears the static handler in case the built dashboard set it, so it cannot suppress
        // reminders in later tests.
        dashboard.finish();
        Dashboard.uiHandler = null;
    }

    @Test
    public void noReminderWhenNotificationsAreOff() {
        fire(1, false);

        assertNull(shadowOf(notificationManager).getNotification(0));
    }

    @Test
    public void afterTwoDaysOnlyEveryFifthDayGetsAReminder() {
        // Three days gives nothing and five days gives a reminder; since the first call posts
        // nothing, id 0 is still free for the second.
        fire(3, true);
        assertNull(shadowOf(notificationManager).getNotification(0));

        fire(5, true);
        assertEquals("com.welritia.indianRummy", shadowOf(notificationManager).getNotification(0).getChannelId());
    }

    @Test
    public void noReminderWhileTheDashboardIsOpen() {
        // Marks the dashboard as open; the finally block puts back null even if the assertion
        // fails, because the field is static and shared across tests.
        Dashboard.uiHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        try {
            fire(0, true);
            assertNull(shadowOf(notificationManager).getNotification(0));
        } finally {
            Dashboard.uiHandler = null;
        }
    }
}
