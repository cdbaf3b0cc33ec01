/*
 * Runnable that defers work on a com.applovin.exoplayer2.ui.d target. Mode 0 calls the static
 * OooO00o with it, and any other mode calls its instance method a.
 */
package com.welritia.indianrummyoffline;

public final class DelayedViewTask implements Runnable {
   public final int mode;
   public final com.applovin.exoplayer2.ui.d target;

   public DelayedViewTask(com.applovin.exoplayer2.ui.d target, int mode) {
      this.mode=mode;
      this.target=target;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            com.applovin.exoplayer2.ui.d.OooO00o(this.target);
            break;
         default:
            this.target.a();
      }
   }
}
