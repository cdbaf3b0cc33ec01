/*
 * Static pass-throughs to Notification getters that return the platform value unchanged. These six
 * getters exist only from API level 26, so callers must check the device version first; a null
 * notification throws NullPointerException.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;

public abstract class NotificationAccessor {
    public static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    public static String getChannelId(Notification notification) {
        return notification.getChannelId();
    }

    public static int getGroupAlertBehavior(Notification notification) {
        return notification.getGroupAlertBehavior();
    }

    public static CharSequence getSettingsText(Notification notification) {
        return notification.getSettingsText();
    }

    public static long getTimeoutAfter(Notification notification) {
        return notification.getTimeoutAfter();
    }

    public static String getShortcutId(Notification notification) {
        return notification.getShortcutId();
    }
}
