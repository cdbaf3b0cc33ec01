/*
 * Returns a Notification.Action's semantic action; the platform method exists from API 28.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;

public abstract class NotificationActionCompat {

    public static int getSemanticAction(Notification.Action action) {
        return action.getSemanticAction();
    }

}
