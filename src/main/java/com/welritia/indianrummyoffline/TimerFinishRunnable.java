package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * Ends the wait after the user declared: hides the countdown and gives the menu and settings
 * back, which the declare disabled.
 */
public final class TimerFinishRunnable implements Runnable {
    public final ScreenTimerTask task;
    public final int mode;

    public TimerFinishRunnable(ScreenTimerTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PlayScreen screen = task.screen;
        screen.countdownLayout.setVisibility(View.GONE);
        screen.menuButton.setEnabled(true);
        screen.settingsButton.setEnabled(true);
    }
}
