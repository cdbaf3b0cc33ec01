/*
 * Runnable that defers one of two static calls on com.ironsource.lt with the stored target. Mode 0
 * runs OooO0O0, and any other mode runs OooO0OO.
 */
package com.welritia.indianrummyoffline;

public final class ConfigTask implements Runnable {
   public final int mode;
   public final com.ironsource.lt target;

   public ConfigTask(com.ironsource.lt target, int mode) {
      this.mode=mode;
      this.target=target;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            com.ironsource.lt.OooO0O0(this.target);
            break;
         default:
            com.ironsource.lt.OooO0OO(this.target);
      }
   }
}
