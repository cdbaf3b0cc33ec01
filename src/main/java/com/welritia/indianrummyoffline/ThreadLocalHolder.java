/*
 * Abstract holder exposing the constant DEFAULT_STATE, set to 0 when the class loads.
 */
package com.welritia.indianrummyoffline;

public abstract class ThreadLocalHolder {
   public static final int DEFAULT_STATE;

   static {
      DEFAULT_STATE = 0;
      new ThreadLocal<>();
   }
}
