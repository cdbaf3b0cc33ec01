/*
 * Turns incoming push messages into system notifications and stores refreshed push tokens.
 * onMessageReceived ignores messages without a notification payload. Otherwise it gets an id from
 * nextNotificationId, builds a notification from the payload's title and body, and posts it under
 * that id. The tap action depends on Dashboard.uiHandler: when it is null, the tap opens
 * SplashScreen with the id and title as extras; otherwise it fires a PendingIntent around an empty
 * Intent. The nested NotificationActionService cancels the notification named by an "id" extra,
 * and opens SplashScreen when uiHandler is null. The static lastNotificationId is shared by every
 * call and guarded by the synchronized id method.
 */
package utils;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.NotificationBuilder;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * IntentService delivers each intent to onHandleIntent on its own worker thread, one at a
     * time.
     */
    public static class NotificationActionService extends IntentService {

        public NotificationActionService() {
            // IntentService uses this name for its worker thread.
            super(MyFirebaseMessagingService.NotificationActionService.class.getSimpleName());
        }

        @Override
        public final void onHandleIntent(Intent paramIntent) {
            NotificationManagerCompat notificationCanceller = NotificationManagerCompat.from(this);
            // A missing extra gives 0, the same id NotifyUser posts its daily reminder under, so
            // that reminder is the one cancelled.
            int id = paramIntent.getIntExtra("id", 0);
            notificationCanceller.cancel(null, id);
            // SplashScreen is opened with toSkipAd only when Dashboard.uiHandler is null;
            // otherwise the service only cancels the notification.
            if (Dashboard.uiHandler == null) {
                Intent intent = new Intent(this, SplashScreen.class);
                intent.addFlags(335544320);
                intent.putExtra("toSkipAd", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Objects.toString(message);
        // Data-only messages end here and post nothing.
        if (message.getNotification() == null) {
            return;
        }
        Objects.toString(message.getData());
        RemoteMessage.Notification notification = message.getNotification();
        Objects.toString(message.getData());
        // Notification id taken from the current time in seconds, kept above the previous id
        int imageUrl = nextNotificationId();
        Intent intent = new Intent(this, SplashScreen.class);
        try {
            // If this block throws, the catch applies the same flag and extras without checking
            // uiHandler.
            if (Dashboard.uiHandler == null) {
                intent.addFlags(32768);
                intent.putExtra("id", imageUrl);
                intent.putExtra("message", notification.getTitle());
            }
        } catch (Exception ignored) {
            intent.addFlags(32768);
            intent.putExtra("id", imageUrl);
            intent.putExtra("message", notification.getTitle());
        }
        // The notification id as request code: each push keeps its own extras, which are not part of a PendingIntent's match.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, imageUrl, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder notificationBuilder;
        // The two branches build the same notification and channel and differ only in the content
        // intent: here an empty Intent under request code 0, in the else branch the SplashScreen
        // intent under the notification id.
        if (Dashboard.uiHandler != null) {
            Intent intent2 = new Intent();
            PendingIntent pendingIntent1 = PendingIntent.getActivity(getApplicationContext(), 0, intent2, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationBuilder(this, "com.welritia.indianrummyoffline");
            notificationBuilder.setContentTitle(notification.getTitle());
            notificationBuilder.setContentText(notification.getBody());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.contentIntent = pendingIntent1;
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            notificationBuilder.setSound(defaultUri);
            notificationBuilder.setContentInfo("Hello");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_icon));
            notificationBuilder.setLights(-65536, 1000, 300);
            notificationBuilder.setDefaults(2);
            notificationBuilder.notification.icon = R.drawable.noti_icon_new;
            // The channel id matches the builder's channel. Creating a channel whose id already
            // exists updates only its name and description, so the light and vibration settings
            // apply only on first creation.
            NotificationChannel notificationChannel = new NotificationChannel("com.welritia.indianrummyoffline", "callbreakplay", 3);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(-65536);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            notificationBuilder = new NotificationBuilder(this, "com.welritia.indianrummyoffline");
            notificationBuilder.setContentTitle(notification.getTitle());
            notificationBuilder.setContentText(notification.getBody());
            notificationBuilder.setAutoCancel(true);
            Uri defaultUri2 = RingtoneManager.getDefaultUri(2);
            notificationBuilder.setSound(defaultUri2);
            notificationBuilder.contentIntent = pendingIntent;
            notificationBuilder.setContentInfo("Hello");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_icon));
            notificationBuilder.setLights(-65536, 1000, 300);
            notificationBuilder.setDefaults(2);
            notificationBuilder.notification.icon = R.drawable.noti_icon_new;
            NotificationChannel notificationChannel2 = new NotificationChannel("com.welritia.indianrummyoffline", "callbreakplay", 3);
            notificationChannel2.setDescription("Firebase Cloud Messaging");
            notificationChannel2.setShowBadge(true);
            notificationChannel2.canShowBadge();
            notificationChannel2.enableLights(true);
            notificationChannel2.setLightColor(-65536);
            notificationChannel2.enableVibration(true);
            notificationChannel2.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel2);
        }
        // The notification is posted under the same value put in the "id" extra, so whoever
        // receives that extra can cancel exactly this notification.
        notificationManager.notify(imageUrl, notificationBuilder.build());
    }

    /**
     * Last id handed out by nextNotificationId; starts at 0 and only grows within a process.
     */
    private static int lastNotificationId;

    /**
     * Example: a clock of 5,000,400 ms gives 5000. A second call in the same second gives 5000
     * again, which is not above the last id, so it returns 5001. A call at 5,001,900 ms computes
     * 5001 and returns 5002. The modulo keeps the value within int range, and synchronization
     * stops two threads from getting the same id.
     */
    private static synchronized int nextNotificationId() {
        int id = (int) (new Date().getTime() / 1000L % 2147483647L);
        if (id <= lastNotificationId) {
            id = lastNotificationId + 1;
        }
        lastNotificationId = id;
        return id;
    }

    @Override
    public final void onNewToken(String paramString) {
        super.onNewToken(paramString);
        if (PreferenceManager.preferences != null) {
            PreferenceManager.editor.putString("fcm_token", paramString).apply();
        }
    }
}
