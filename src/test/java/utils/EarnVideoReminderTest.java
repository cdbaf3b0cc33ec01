/*
 * Calls NotificationReceiver.onReceive directly, after setUp clears this package's static
 * preferences and stores EarnReward and AdsFreePosition counts. With 2 and 9, one reminder is
 * posted on the earn-video channel. Its tap intent names SplashScreen with toSkipAd true, and each
 * posting uses its own id, which the test reads from DialogUtils.requestCounter. With 10 and 9,
 * nothing is posted.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * L2: the hourly "earn free chips" alarm's receiver (NotificationReceiver) posts its reminder,
 * which opens the splash without the app-open ad, until every video reward of the day is used.
 */
@RunWith(RobolectricTestRunner.class)
public class EarnVideoReminderTest {
    private Context context;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.editor.clear().commit();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theReminderOpensTheSplashWithoutAnAd() {
        // The test expects EarnReward 2 against AdsFreePosition 9 to leave rewards unused; the
        // last test stores 10 for the used-up case.
        PreferenceManager.editor.putInt("EarnReward", 2).putInt("AdsFreePosition", 9).commit();

        new NotificationReceiver().onReceive(context, new Intent(context, NotificationReceiver.class));

        // Exactly one notification, so a single receive posts once.
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("notification_rummy_earn_video", notification.getChannelId());
        assertEquals(context.getString(R.string.efr_title_notification), shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        // The default is false, so only an explicit true extra passes.
        assertTrue(tap.getBooleanExtra("toSkipAd", false));
    }

    @Test
    public void eachReminderOpensTheSplashWithItsOwnId() {
        PreferenceManager.editor.putInt("EarnReward", 2).putInt("AdsFreePosition", 9).commit();

        new NotificationReceiver().onReceive(context, new Intent(context, NotificationReceiver.class));
        // The counter is read right after each receive; the test expects it to equal both the id
        // the notification was posted under and the "id" extra of its tap intent, with -1 showing
        // a missing extra.
        int first = DialogUtils.requestCounter.get();
        new NotificationReceiver().onReceive(context, new Intent(context, NotificationReceiver.class));
        int second = DialogUtils.requestCounter.get();

        assertEquals(first, shadowOf(shadowOf(notificationManager).getNotification(first).contentIntent).getSavedIntent().getIntExtra("id", -1));
        assertEquals(second, shadowOf(shadowOf(notificationManager).getNotification(second).contentIntent).getSavedIntent().getIntExtra("id", -1));
    }

    @Test
    public void noReminderOnceEveryRewardIsUsed() {
        PreferenceManager.editor.putInt("EarnReward", 10).putInt("AdsFreePosition", 9).commit();

        new NotificationReceiver().onReceive(context, new Intent(context, NotificationReceiver.class));

        // All notifications are checked, not just one id, so a posting under any id would fail the
        // test.
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }
}
