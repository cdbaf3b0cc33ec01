/*
 * Counts down to a tournament's result, once per second. Each tick posts "Result in" plus the
 * remaining time to the timer view, and hands the single-line text to the timer listener when one
 * is set. On finish it marks the tournament COMPLETED, cancels the stored timer, calls initTimer
 * and logs that the timer is up.
 */
package com.welritia.kgen;

import android.os.CountDownTimer;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;

import java.util.Locale;

class KGenHelper$8 extends CountDownTimer {
    public final KGenHelper this$0;
    public final ClickTarget val$activity;

    public KGenHelper$8(KGenHelper kGenHelper, long millisInFuture, ClickTarget clickTarget) {
        super(millisInFuture, 1000L);
        this.this$0 = kGenHelper;
        this.val$activity = clickTarget;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String output = String.format(Locale.getDefault(), "Result in\n%s", new Object[]{KGenStatics.convertMillisToTimeStamp(millisUntilFinished)});
        // Posting keeps the setText call on the view's UI thread.
        KGenHelper.getTournamentBinding(this.this$0).ivTourTimer.post(new Runnable() {
            @Override
            public void run() {
                KGenHelper.getTournamentBinding(this$0).ivTourTimer.setText(output);
            }
        });
        if (KGenHelper.getTournamentTimerListener(this.this$0) != null) {
            KGenHelper.getTournamentTimerListener(this.this$0).onTick(output.replace("\n", " "));
        }
    }

    @Override
    public void onFinish() {
        if (KGenHelper.getCurrentTournament(this.this$0) != null) {
            KGenHelper.getCurrentTournament(this.this$0).setTournamentStatus("COMPLETED");
        }
        if (KGenHelper.getTournamentTimer(this.this$0) != null) {
            KGenHelper.getTournamentTimer(this.this$0).cancel();
        }
        KGenHelper.initTimer(this.this$0, this.val$activity);
        Logger.logString("KGenHelper", "run", "timer up");
    }
}
