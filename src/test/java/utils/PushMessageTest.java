/*
 * Feeds intents to MyFirebaseMessagingService through Robolectric's service controller, shaped as
 * FCM delivers them. Extras under "gcm.notification." make a notification message, plain extras
 * make a data-only one, and ACTION_NEW_TOKEN carries a new token. setUp clears this package's
 * static preferences and nulls Dashboard.uiHandler. The tests check the posted notifications and
 * their tap intents, the stored fcm_token, and that NotificationActionService cancels the given id
 * and starts SplashScreen.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * L3: a push delivered as FCM delivers it shows its title and body on the push channel and opens
 * the splash; a new token is kept for the next login; the notification action clears its
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Context context;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.editor.clear().commit();
        Dashboard.uiHandler = null;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void deliver(Intent intent) {
        // create() then startCommand(flags 0, startId 1) runs the service's start command with the
        // intent; the assertions follow at once, so its handling is expected to finish within this
        // call.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aPushShowsItsNotification() throws InterruptedException {
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE);
        // The "gcm.notification." title and body keys make this a notification message; the
        // data-only test sends no such keys.
        push.putExtra("gcm.notification.title", "Weekend bonus");
        push.putExtra("gcm.notification.body", "Double chips on every table today");
        deliver(push);

        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("com.welritia.indianrummyoffline", notification.getChannelId());
        assertEquals("Weekend bonus", shadowOf(notification).getContentTitle().toString());
        assertEquals("Double chips on every table today", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        // The title also rides in the tap intent as the "message" extra.
        assertEquals("Weekend bonus", tap.getStringExtra("message"));

        // A second push a second later (its id is the time in seconds) opens with its own title.
        Thread.sleep(1000);
        // The same intent is sent again with only the title changed; the loop fails if either
        // notification's tap intent carries a title other than its own.
        push.putExtra("gcm.notification.title", "Second");
        deliver(push);
        for (Notification n : shadowOf(notificationManager).getAllNotifications()) {
            assertEquals(shadowOf(n).getContentTitle().toString(), shadowOf(n.contentIntent).getSavedIntent().getStringExtra("message"));
        }
        // Two notifications, so the second did not replace the first.
        assertEquals(2, shadowOf(notificationManager).getAllNotifications().size());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE);
        push.putExtra("offer", "chips");
        deliver(push);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsKeptForTheLogin() {
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN);
        token.putExtra("token", "token-1234");
        deliver(token);

        // The token must be stored under "fcm_token"; the empty default makes a missing value
        // fail.
        assertEquals("token-1234", PreferenceManager.preferences.getString("fcm_token", ""));
    }

    @Test
    public void theNotificationActionClearsItsNotification() {
        // Posts id 42 on the push channel with a small icon, which the platform requires of any
        // notification it shows.
        notificationManager.notify(42, new Notification.Builder(context, "com.welritia.indianrummyoffline")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
        Intent action = new Intent(context, MyFirebaseMessagingService.NotificationActionService.class);
        action.putExtra("id", 42);

        // handleIntent calls the service's intent handler directly on the test thread, so its
        // effects can be checked right after.
        Robolectric.buildIntentService(MyFirebaseMessagingService.NotificationActionService.class, action).create().handleIntent();

        // Id 42 must be gone, and the next activity recorded on the application must be
        // SplashScreen.
        assertNull(shadowOf(notificationManager).getNotification(42));
        assertEquals(SplashScreen.class.getName(),
                shadowOf((android.app.Application) context).getNextStartedActivity().getComponent().getClassName());
    }
}
