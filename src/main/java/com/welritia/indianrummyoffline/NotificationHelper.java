/*
 * Stateless static pass-throughs, each returning one value read directly from a platform
 * Notification, Notification.Action or RemoteInput. Nothing is checked, converted or cached, so
 * callers get the platform result unchanged, and the platform getters' own requirements apply to
 * each call.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.LocusId;

/**
 * Static wrappers around {@link Notification} and {@link RemoteInput} getters.
 */
public abstract class NotificationHelper {

    public static boolean allowsSystemGeneratedContextualActions(Notification notification) {
        return notification.getAllowSystemGeneratedContextualActions();
    }

    public static boolean isContextual(Notification.Action action) {
        return action.isContextual();
    }

    public static Notification.BubbleMetadata getBubbleMetadata(Notification notification) {
        return notification.getBubbleMetadata();
    }

    public static LocusId getLocusId(Notification notification) {
        return notification.getLocusId();
    }

    /**
     * Returns the platform's int setting unchanged, not a boolean.
     */
    public static int getEditChoicesBeforeSending(RemoteInput input) {
        return input.getEditChoicesBeforeSending();
    }
}
