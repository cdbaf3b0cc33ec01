/*
 * Static helper that forwards a single permission string to the activity's
 * shouldShowRequestPermissionRationale.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;

public abstract class PermissionUtils {
   public static boolean shouldShowRationale(Activity activity, String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
   }
}
