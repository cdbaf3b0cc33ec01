/*
 * Posts an earn-reward reminder notification when its broadcast arrives, with title and text taken
 * from string resources. It posts nothing when the earned-reward count is exactly one more than
 * the ads-free position, or when there is no NotificationManager. Each broadcast creates or
 * updates the channel and takes a new id from DialogUtils.requestCounter. That id is the
 * notification id and the "id" extra and, on API 30 and above, the PendingIntent request code.
 */
package utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.NotificationBuilder;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SplashScreen;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PreferenceManager.getEarnRewardCount();
        PreferenceManager.getAdsFreePosition();
        // Example: a count of 4 with a position of 3 returns here, while a count of 3 or 5 goes on
        // to post.
        if (PreferenceManager.getEarnRewardCount() == PreferenceManager.getAdsFreePosition() + 1) {
            return;
        }
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return;
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "notification_rummy_earn_video");
        notificationBuilder.notification.icon = R.drawable.noti_icon_new;
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setContentTitle(context.getString(R.string.efr_title_notification));
        notificationBuilder.priority = 1;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_round));
        notificationBuilder.setContentText(context.getString(R.string.efr_desc_notification));
        // The big-text style repeats the description so that it can be expanded past one line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(context.getString(R.string.efr_desc_notification));
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultUri);
        // The channel id must equal the id passed to the builder above, or the notification is
        // posted to a channel that is never created here.
        NotificationChannel notificationChannel = new NotificationChannel("notification_rummy_earn_video", "Indian Rummy", 4);
        notificationChannel.enableLights(true);
        notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
        notificationChannel.enableVibration(true);
        notificationChannel.setLightColor(-16777216);
        notificationChannel.setLockscreenVisibility(1);
        notificationManager.createNotificationChannel(notificationChannel);
        // Each broadcast gets a new, increasing id, so reminders stack rather than replace each
        // other.
        int incrementAndGet = DialogUtils.requestCounter.incrementAndGet();
        Intent intent5;
        Intent intent6 = intent5 = new Intent(context, SplashScreen.class);
        intent5.addFlags(335544320);
        intent6.putExtra("toSkipAd", true);
        intent6.putExtra("id", incrementAndGet);
        int i = Build.VERSION.SDK_INT;
        // On API 30 and above, each request code is distinct, so every notification keeps its own
        // "id" extra. Below that, all share request code 0 and the same intent, so they resolve to
        // one shared PendingIntent.
        notificationBuilder.contentIntent = i >= 30 ? PendingIntent.getActivity(context, incrementAndGet, intent6, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 0, intent6, 1140850688);
        notificationManager.notify(incrementAndGet, notificationBuilder.build());
    }
}
