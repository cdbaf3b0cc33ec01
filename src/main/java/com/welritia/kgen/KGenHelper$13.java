package com.welritia.kgen;

import android.os.CountDownTimer;
import android.view.View;

import com.welritia.kgen.utilities.KGenStatics;

/**
 * Festival countdown that ticks once per second. Each tick writes the timestamp to the timer view
 * and also passes it to the helper.
 */
class KGenHelper$13 extends CountDownTimer {
    public final KGenHelper this$0;

    public KGenHelper$13(KGenHelper kGenHelper, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.this$0 = kGenHelper;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String timestamp = KGenStatics.convertMillisToTimeStamp(millisUntilFinished);
        KGenHelper.getFestivalBinding(this.this$0).tvTimer.setText(timestamp);
        this.this$0.setTimerInFestival(timestamp);
    }

    @Override
    public void onFinish() {
        // Hiding is posted to the root view so it runs on that view's UI thread.
        KGenHelper.getFestivalBinding(this.this$0).getRoot().post(new Runnable() {
            @Override
            public void run() {
                KGenHelper.getFestivalBinding(this$0).getRoot().setVisibility(View.GONE);
            }
        });
        KGenStatics.dismissDialog(KGenHelper.getFestivalOfferDialog(this.this$0));
    }
}
