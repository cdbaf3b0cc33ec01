/*
 * Counts down to a tournament's end once per second, following the same tick and finish pattern as
 * the start countdown but with the text "Ends in". Each tick also makes the status view visible if
 * it is not already. On finish the tournament moves to VALIDATING, the stored timer is cancelled
 * and initTimer is called again.
 */
package com.welritia.kgen;

import android.os.CountDownTimer;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.utilities.KGenStatics;

import java.util.Locale;

class KGenHelper$7 extends CountDownTimer {
    public final KGenHelper this$0;
    public final ClickTarget val$activity;

    public KGenHelper$7(KGenHelper kGenHelper, long millisInFuture, ClickTarget clickTarget) {
        super(millisInFuture, 1000L);
        this.this$0 = kGenHelper;
        this.val$activity = clickTarget;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String output = String.format(Locale.getDefault(), "Ends in\n%s", new Object[]{KGenStatics.convertMillisToTimeStamp(millisUntilFinished)});
        KGenHelper.getTournamentBinding(this.this$0).ivTourTimer.post(new Runnable() {
            @Override
            public void run() {
                // 0 is View.VISIBLE; the check shows the status view on every tick while this
                // countdown runs, covering any earlier hide.
                if (KGenHelper.getTournamentBinding(this$0).ivTourStatus.getVisibility() != 0) {
                    KGenHelper.getTournamentBinding(this$0).ivTourStatus.setVisibility(0);
                }
                KGenHelper.getTournamentBinding(this$0).ivTourTimer.setText(output);
            }
        });
        if (KGenHelper.getTournamentTimerListener(this.this$0) != null) {
            // The listener receives the single-line form of the text.
            KGenHelper.getTournamentTimerListener(this.this$0).onTick(output.replace("\n", " "));
        }
    }

    @Override
    public void onFinish() {
        if (KGenHelper.getCurrentTournament(this.this$0) != null) {
            KGenHelper.getCurrentTournament(this.this$0).setTournamentStatus("VALIDATING");
        }
        if (KGenHelper.getTournamentTimer(this.this$0) != null) {
            KGenHelper.getTournamentTimer(this.this$0).cancel();
        }
        // Called after setting VALIDATING so the next setup reads the new status.
        KGenHelper.initTimer(this.this$0, this.val$activity);
    }
}
