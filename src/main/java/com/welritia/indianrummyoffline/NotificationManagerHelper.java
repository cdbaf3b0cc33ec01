/*
 * Static pass-throughs returning a NotificationManager's importance level and whether
 * notifications are enabled, both exactly as the platform reports them.
 */
package com.welritia.indianrummyoffline;

import android.app.NotificationManager;

/**
 * Static wrappers around {@link NotificationManager} getters.
 */
public abstract class NotificationManagerHelper {

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
