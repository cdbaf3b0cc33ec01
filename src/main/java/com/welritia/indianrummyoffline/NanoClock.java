/*
 * Captures System.nanoTime when the class is initialized and reports the nanoseconds elapsed since
 * then.
 */
package com.welritia.indianrummyoffline;

public abstract class NanoClock {
   public static final int zero;
   public static final long startNanos;

   static {
      zero = 0;
      startNanos = System.nanoTime();
   }

   /**
    * The result is only meaningful as a duration within this process.
    */
   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
