package com.welritia.indianrummyoffline;

import android.app.Dialog;

/**
 * DispatchRunnable10's kind 29 (its default branch), moved here for ScreenTimerTask: when
 * PlayScreen's countdown reaches 0 the turn timer is reset.
 */
public final class ScreenTimerResetRunnable implements Runnable {
    public final ScreenTimerTask target;

    public ScreenTimerResetRunnable(ScreenTimerTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Resets the turn timer: hides the message (8 is GONE) and stops the animation,
        // clears the running flag, and closes any open dialog. It then resets the turn and
        // hides the timer view with 4 (INVISIBLE), which keeps its layout space.
        PlayScreen screen = this.target.screen;
        screen.messageLayout.setVisibility(8);
        screen.messageText.setText("");
        if (screen.timerView.getAnimation() != null) {
            screen.timerView.clearAnimation();
        }
        screen.timerRunning = false;
        Dialog dialog = screen.dialog;
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(screen.dialog);
        }
        screen.resetTurn();
        screen.timerView.setVisibility(4);
    }
}
