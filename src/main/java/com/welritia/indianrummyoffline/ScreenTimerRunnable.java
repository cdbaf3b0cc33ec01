/*
 * Runs one of the play screen's countdown UI steps on a ScreenTimerTask's screen, chosen by
 * switching_field. Ids 23 and 24 do the same thing: bring the countdown layout forward and show
 * the number held in the first cell of the int[] argument. Any other id ends the countdown: it
 * clears the message, stops the timer animation, closes an open dialog, calls resetTurn and hides
 * the timer view.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;

/**
 * The play screen's countdown steps, moved here verbatim from the shared multiplexers:
 * SwitchRunnable cases 23 and 24 (a ScreenTimerTask's tick shows the seconds left) and
 * DispatchRunnable10's ScreenTimerTask case (kind 29, its default: the end of the mode 0 countdown).
 */
public final class ScreenTimerRunnable implements Runnable {
    /**
     * 23 or 24 selects a tick; any other value runs the end step.
     */
    public final int switching_field;
    public final Object receiver;
    /**
     * For a tick, an int[] whose element 0 is the number shown, so {7} shows "7"; the end step
     * ignores it.
     */
    public final Object argument;

    public ScreenTimerRunnable(int id, Object receiver, Object argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        switch (this.switching_field) {
            case 23:
                ScreenTimerTask screenTimerTask = (ScreenTimerTask) target;
                int[] countdown = (int[]) argument;
                // bringToFront puts the countdown above its siblings before it is made visible.
                screenTimerTask.screen.countdownLayout.bringToFront();
                screenTimerTask.screen.countdownLayout.setVisibility(View.VISIBLE);
                screenTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(countdown[0])}));
                return;
            case 24:
                ScreenTimerTask secondTimerTask = (ScreenTimerTask) target;
                int[] secondCountdown = (int[]) argument;
                secondTimerTask.screen.countdownLayout.bringToFront();
                secondTimerTask.screen.countdownLayout.setVisibility(View.VISIBLE);
                secondTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(secondCountdown[0])}));
                return;
            default:
                PlayScreen screen = ((ScreenTimerTask) target).screen;
                screen.messageLayout.setVisibility(View.GONE);
                screen.messageText.setText("");
                if (screen.timerView.getAnimation() != null) {
                    screen.timerView.clearAnimation();
                }
                // timerRunning is cleared before resetTurn runs, and the open dialog is closed
                // before that call.
                screen.timerRunning = false;
                Dialog dialog = screen.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(screen.dialog);
                }
                screen.resetTurn();
                // INVISIBLE hides the timer but keeps its layout space, unlike the GONE used for
                // the message layout.
                screen.timerView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
