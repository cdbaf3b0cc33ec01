package com.welritia.indianrummyoffline;

/**
 * SwitchRunnable cases 23 and 24, moved here for ScreenTimerTask (PlayScreen's countdowns): shows
 * the countdown in front with the seconds left. Both modes of the task post the same lines.
 */
public final class ScreenCountdownRunnable implements Runnable {
    public final int switching_field;
    public final ScreenTimerTask receiver;
    public final int[] argument;

    public ScreenCountdownRunnable(int id, ScreenTimerTask receiver, int[] argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 23:
                ScreenTimerTask screenTimerTask = this.receiver;
                int[] countdown = this.argument;
                screenTimerTask.screen.countdownLayout.bringToFront();
                screenTimerTask.screen.countdownLayout.setVisibility(0);
                screenTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(countdown[0])}));
                return;
            default:
                ScreenTimerTask secondTimerTask = this.receiver;
                int[] secondCountdown = this.argument;
                secondTimerTask.screen.countdownLayout.bringToFront();
                secondTimerTask.screen.countdownLayout.setVisibility(0);
                secondTimerTask.screen.countdownText.setText(String.format("%d", new Object[]{Integer.valueOf(secondCountdown[0])}));
                return;
        }
    }
}
