package com.welritia.indianrummyoffline;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder as the app's code uses it: the notification being built, its
 * priority and its content intent are set as fields and applied by build().
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notification = new Notification();
    }

    @Override
    public Notification build() {
        setPriority(priority);
        if (contentIntent != null) {
            setContentIntent(contentIntent);
        }
        setSmallIcon(notification.icon);
        setWhen(notification.when);
        return super.build();
    }
}
