/*
 * Maps AdFormat ordinals to switch case numbers, BANNER 1 and REWARDED 2, others 0; constants
 * absent at runtime are skipped.
 */
package com.welritia.indianrummyoffline;

public abstract class AdFormatSwitchMap {
   public static final int[] SWITCH_MAP = new int[AdFormat.values().length];

   static {
      try {
         SWITCH_MAP[AdFormat.BANNER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         SWITCH_MAP[AdFormat.REWARDED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
