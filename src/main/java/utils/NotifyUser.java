/*
 * Posts a daily return reminder from a broadcast. It counts whole calendar days between the
 * "LastGameOpenTime" stored in preferences and now. When notifications are enabled, it posts only
 * if that gap is under 3 days or a multiple of 5, if today's day of month differs from the stored
 * "DATE", and if Dashboard.uiHandler is null. The notification and its PendingIntent both use 0,
 * so each reminder replaces the last one.
 */
package utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.welritia.indianrummyoffline.Dashboard;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.NotificationBuilder;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SplashScreen;

import java.util.Calendar;

public class NotifyUser extends BroadcastReceiver {
    /**
     * Called for its side effect each time the system creates the receiver; the returned instance
     * is not kept.
     */
    public NotifyUser() {
        DialogUtils.getInstance();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar2 = Calendar.getInstance();
        SharedPreferences sharedPreferences = PreferenceManager.preferences;
        // calendar ends up holding the last open time and calendar2 holds now. Without preferences
        // or the key, the time is 0 ms, so the day gap comes out very large.
        calendar.setTimeInMillis(sharedPreferences != null ? sharedPreferences.getLong("LastGameOpenTime", 0L) : 0L);
        // The clones are used because the swap and the year stepping below modify them, leaving
        // calendar and calendar2 untouched.
        Calendar calendar3 = (Calendar) calendar.clone();
        Calendar calendar4 = (Calendar) calendar2.clone();
        // Days between the last game opening and now
        int i = 0;
        if (calendar3.get(Calendar.YEAR) == calendar4.get(Calendar.YEAR)) {
            i = Math.abs(calendar3.get(Calendar.DAY_OF_YEAR) - calendar4.get(Calendar.DAY_OF_YEAR));
        } else {
            // After the swap, calendar3 is the later date.
            if (calendar4.get(Calendar.YEAR) > calendar3.get(Calendar.YEAR)) {
                Calendar calendar5 = calendar4;
                calendar4 = calendar3;
                calendar3 = calendar5;
            }
            int i2 = calendar3.get(Calendar.DAY_OF_YEAR);
            // The later date is stepped back one year at a time, adding each earlier year's
            // length. Example: day 360 of a 365-day year to day 5 of the next year: i = 365, then
            // 365 - 360 + 5 = 10 days.
            while (calendar3.get(Calendar.YEAR) > calendar4.get(Calendar.YEAR)) {
                calendar3.add(1, -1);
                i += calendar3.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            int i3 = i - calendar4.get(Calendar.DAY_OF_YEAR);
            i = i3 + i2;
        }
        if (PreferenceManager.isNotificationEnabled()) {
            // Gaps of 0, 1, 2, 5, 10 and 15 days pass; gaps of 3, 4, 6 and 7 return.
            if (i >= 3 && i % 5 != 0) {
                return;
            }
            // Without preferences the stored value is 0, which never equals a day of month, so the
            // check never blocks.
            if (Calendar.getInstance().get(Calendar.DATE) == (PreferenceManager.preferences == null ? 0 : PreferenceManager.preferences.getInt("DATE", 0))) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            String string = applicationContext.getResources().getString(R.string.app_name);
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            // Nothing is posted while Dashboard.uiHandler is set.
            if (Dashboard.uiHandler == null) {
                NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
                NotificationBuilder notificationBuilder = new NotificationBuilder(applicationContext, "com.welritia.indianRummy");
                notificationBuilder.notification.icon = R.drawable.noti_icon_new;
                notificationBuilder.setContentTitle(string);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.ic_notification_icon));
                notificationBuilder.setContentText(applicationContext.getResources().getString(R.string.daily_noti));
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultUri);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.welritia.indianRummy", "Indian Rummy Offline", 3));
                }
                Intent intent2 = new Intent(applicationContext, SplashScreen.class);
                intent2.putExtra("msg", applicationContext.getResources().getString(R.string.daily_noti));
                intent2.addFlags(268435456);
                int i4 = Build.VERSION.SDK_INT;
                // Request code 0 and a fixed intent make every reminder reuse one PendingIntent;
                // below API 30, FLAG_UPDATE_CURRENT refreshes its "msg" extra.
                notificationBuilder.contentIntent = i4 >= 30 ? PendingIntent.getActivity(applicationContext, 0, intent2, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(applicationContext, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                if (notificationManager != null) {
                    // Id 0 replaces any earlier reminder still showing.
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }
        }
    }
}
