/*
 * Static pass-throughs to Context: a device-protected storage context, the app's data directory,
 * and whether the context already uses device-protected storage.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.io.File;

public abstract class StorageCompat {

   public static Context getDeviceProtectedContext(Context context) {
      return context.createDeviceProtectedStorageContext();
   }

   public static File getDataDirectory(Context context) {
      return context.getDataDir();
   }

   public static boolean isDeviceProtected(Context context) {
      return context.isDeviceProtectedStorage();
   }
}
