/*
 * Static logging facade with one method per level. Each method forwards to the single Companion
 * delegate and returns its int result.
 */
package com.welritia.indianrummyoffline;

public final class Logger3 {
   static boolean enabled;
   public static final LogDelegate Companion;
   
   static {
      // Created once when the class loads and shared by every call.
      Companion = new LogDelegate(null);
   }
   
   public static final int d(final String tag, final String msg) {
      return Companion.d(tag, msg);
   }
   
   public static final int e(final String tag, final String msg) {
      return Companion.e(tag, msg);
   }
   
   public static final int e(final String tag, final String msg, final Throwable tr) {
      return Companion.e(tag, msg, tr);
   }
   
   public static final int i(final String tag, final String msg) {
      return Companion.i(tag, msg);
   }
   
   public static final int i(final String tag, final String msg, final Throwable tr) {
      return Companion.i(tag, msg, tr);
   }
   
   public static final int w(final String tag, final String msg) {
      return Companion.w(tag, msg);
   }
   
   public static final int w(final String tag, final String msg, final Throwable tr) {
      return Companion.w(tag, msg, tr);
   }
}
