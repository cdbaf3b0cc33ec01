/*
 * Creates wake locks whose tags carry a "WorkManager: " prefix, and records each lock with its tag
 * in a static map.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLocks {
   /**
    * The weak keys let an entry go once nothing else references the lock. WeakHashMap is
    * unsynchronized, so every access must hold this map's monitor.
    */
   public static final WeakHashMap wakeLocks;

   static {
      Logger2.createTag("WakeLocks");
      wakeLocks = new WeakHashMap<>();
   }

   public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
      PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
      String lockTag = InputResponse.concat("WorkManager: ", tag);
      PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, lockTag);
      WeakHashMap map = wakeLocks;
      synchronized (map) {
         map.put(wakeLock, lockTag);
         return wakeLock;
      }
   }
}
