/*
 * Runnable that stores an ad view and a time value and, when run, passes both to one of two static
 * calls chosen by mode.
 */
package com.welritia.indianrummyoffline;

public final class DelayedAdRunnable implements Runnable {
   public final int mode;
   public final com.applovin.impl.adview.l adView;
   public final long time;

   public DelayedAdRunnable(com.applovin.impl.adview.l adView, long time, int mode) {
      this.mode = mode;
      this.adView = adView;
      this.time = time;
   }

   @Override
   public final void run() {
      // Mode 0 takes the first call; every other mode value, including negatives, falls through to
      // the second.
      switch (this.mode) {
         case 0:
            com.applovin.impl.v9.OooO00o(this.adView, this.time);
            break;
         default:
            com.applovin.impl.v9.OooO0OO(this.adView, this.time);
      }
   }
}
