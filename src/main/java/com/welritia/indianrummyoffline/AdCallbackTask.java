/*
 * Runnable that defers one of two static calls on com.applovin.impl.q1.a, passing the stored owner
 * and argument. Mode 0 selects OooO0O0, and any other mode selects OooO.
 */
package com.welritia.indianrummyoffline;

public final class AdCallbackTask implements Runnable {
   public final int mode;
   public final com.applovin.impl.q1.a owner;
   public final com.applovin.impl.m5 argument;

   public AdCallbackTask(com.applovin.impl.q1.a owner, com.applovin.impl.m5 argument, int mode) {
      this.mode=mode;
      this.owner=owner;
      this.argument=argument;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            com.applovin.impl.q1.a.OooO0O0(this.owner, this.argument);
            break;
         default:
            com.applovin.impl.q1.a.OooO(this.owner, this.argument);
      }
   }
}
