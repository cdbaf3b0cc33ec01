/*
 * Maps each LifecycleState ordinal to a case number (ENABLED 1, DISABLED 2, DESTROYED 3) for
 * switch statements, and any other constant stays 0. Each entry catches NoSuchFieldError, so a
 * missing constant only leaves its slot unset and class loading still succeeds.
 */
package com.welritia.indianrummyoffline;

public abstract class StateSwitchMap {
   public static final int[] $SwitchMap$com$welritia$indianrummyoffline$LifecycleState = new int[LifecycleState.values().length];

   static {
      try {
         $SwitchMap$com$welritia$indianrummyoffline$LifecycleState[LifecycleState.ENABLED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$welritia$indianrummyoffline$LifecycleState[LifecycleState.DISABLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$welritia$indianrummyoffline$LifecycleState[LifecycleState.DESTROYED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
