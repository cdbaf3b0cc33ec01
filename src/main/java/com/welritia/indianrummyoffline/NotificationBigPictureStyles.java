/*
 * Static pass-throughs that set a Notification.BigPictureStyle's picture from an Icon, its content
 * description, and whether the picture shows while collapsed. Each one changes the given style in
 * place and returns nothing.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationBigPictureStyles {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon bigPictureIcon) {
        bigPictureStyle.bigPicture(bigPictureIcon);
    }

    public static void setBigPictureDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence description) {
        bigPictureStyle.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
