/*
 * Wraps a PageLoader.load call for a key, context, config and flags so that it can run as a
 * Callable. Both branches of call end in load, so mode only decides how failures are handled
 * there.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoaderTask implements Callable {
   public final int mode;
   public final String key;
   public final Context context;
   public final LoaderConfig config;
   public final int flags;

   public LoaderTask(String key, Context context, LoaderConfig config, int flags, int mode) {
      this.mode = mode;
      this.key = key;
      this.context = context;
      this.config = config;
      this.flags = flags;
   }

   public final LoaderResult load() {
      // In mode 0 any exception from PageLoader.load goes straight on to whoever invoked call,
      // instead of becoming a result code.
      switch(this.mode) {
      case 0:
         return PageLoader.load(key, context, config, flags);
      default:
         try {
            return PageLoader.load(key, context, config, flags);
         } catch (Throwable e) {
            // Any failure is reported as result code -3.
            return new LoaderResult(-3);
         }
      }
   }

   @Override
   public final Object call() {
      switch(this.mode) {
      case 0:
         return load();
      default:
         return load();
      }
   }
}
