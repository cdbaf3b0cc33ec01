/*
 * Sets a big-picture notification style's large icon from an Icon through one bigLargeIcon call.
 */
package com.welritia.indianrummyoffline;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
   public static void setLargeIcon(Notification.BigPictureStyle style, Icon icon) {
      style.bigLargeIcon(icon);
   }
}
