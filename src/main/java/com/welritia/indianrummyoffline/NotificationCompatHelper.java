/*
 * Static pass-throughs to two Android Notification builder setters, each returning the same
 * builder so calls can be chained.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;

public abstract class NotificationCompatHelper {
    public static Notification.Action.Builder setActionAuthenticationRequired(Notification.Action.Builder builder, boolean z) {
        return builder.setAuthenticationRequired(z);
    }

    public static Notification.Builder setForegroundServiceBehavior(Notification.Builder builder, int i) {
        return builder.setForegroundServiceBehavior(i);
    }
}
