/*
 * A Runnable whose taskId picks an action on an untyped target. Id 0 restarts a shine animation
 * and reposts itself; any other id finishes the activity reached through a spinner holder.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

import utils.PreferenceManager;

public final class TimedTask implements Runnable {
   public final int taskId;
   public final Object target;

   public TimedTask(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   // taskId selects which screen action runs on the given target.
   @Override
   public final void run() {
      int id = this.taskId;
      Object target = this.target;
      // The target's type must match the id. Id 0 needs a DailyBonus3; other ids need a
      // SpinnerHolder whose callback's activity is a MagicSpinner. Otherwise a cast throws
      // ClassCastException.
      switch (id) {
         case 0: {
            DailyBonus3 bonus = (DailyBonus3) target;
            bonus.shineImage.startAnimation(bonus.shineAnimation);
            // Reposting this same runnable repeats the animation every 2,000 ms for as long as it
            // stays on the handler.
            bonus.shineHandler.postDelayed(this, 2_000L);
            return;
         }
         // Case 1 (EarnState's countdown) is EarnCountdownTask.
         default:
            ((MagicSpinner) ((SpinnerCallback) ((SpinnerHolder) target).callback).activity).finish();
      }
   }
}
