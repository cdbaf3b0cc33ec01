/*
 * Runnable whose kind chooses how an int index is applied to an untyped target. Kind 0 treats the
 * target as a RecyclerView and kind 1 as a SystemForegroundService. Any other kind treats it as a
 * ListController and uses its recyclerView. The target is cast without checks, so a kind that does
 * not match the target throws ClassCastException in run.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

public final class SwitchRunnable4 implements Runnable {
   public final int kind;
   public final Object target;

   public final int index;

   /**
    * Always uses kind 0, so the AppRecyclerView must be castable to RecyclerView.
    */
   public SwitchRunnable4(int index, AppRecyclerView p) {
      this.kind = 0;
      this.index = index;
      this.target = p;
   }

   /**
    * The argument order is index, kind, target, and the caller must pass a target that matches
    * kind.
    */
   public SwitchRunnable4(int index, int kind, Object btmSheetFrag) {
      this.kind = kind;
      this.target = btmSheetFrag;
      this.index = index;
   }

   @Override
   public final void run() {
      SystemForegroundService s;
      RecyclerView tMsg;
      int i = this.index;
      switch (this.kind){
         case 0:
            tMsg = (RecyclerView)this.target;

            // The call on Oooo00O is made only when the OoooO00 flag is false and Oooo00O is
            // non-null.
            if (!tMsg.OoooO00) {
               androidx.recyclerview.widget.OooO p = tMsg.Oooo00O;
               if (p != null) {
                  p.o000000o(tMsg, i);
               }
            }
            return;
         case 1:
            s = (SystemForegroundService)this.target;
            // Here index is used as the notification id to cancel.
            s.mNotificationManager.cancel(i);
            return;
         default:
            // Repeats the kind 0 steps on the ListController's recyclerView.
            ListController tmsg = (ListController)this.target;
            RecyclerView rv = tmsg.recyclerView;
            if (!rv.OoooO00) {
               androidx.recyclerview.widget.OooO p = rv.Oooo00O;
               if (p != null) {
                  p.o000000o(rv, i);
               }
            }

            return;


      }

   }

}
