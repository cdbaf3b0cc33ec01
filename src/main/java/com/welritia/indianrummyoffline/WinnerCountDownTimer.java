package com.welritia.indianrummyoffline;

import android.os.CountDownTimer;

/**
 * The countdown of a result screen; kind 4 is Activity_Deal_Winner's wait for the next deal: each
 * second shows the seconds left, and at the end the screen closes and the table plays on.
 */
public final class WinnerCountDownTimer extends CountDownTimer {
    public final Activity_Deal_Winner screen;
    public final int kind;

    public WinnerCountDownTimer(Activity_Deal_Winner screen, long millis, int kind) {
        super(millis, 1000L);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 4) {
            screen.timerText2.setText(String.valueOf(millisUntilFinished / 1000L));
        }
    }

    @Override
    public void onFinish() {
        if (kind == 4 && !screen.isFinishing()) {
            screen.timerText2.setText("0");
            screen.finish();
        }
    }
}
