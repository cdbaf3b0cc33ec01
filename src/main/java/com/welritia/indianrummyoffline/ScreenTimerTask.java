/*
 * A timer task for PlayScreen that counts down a shared counter. It posts a UI update to the main
 * thread on each run, and when the counter reaches zero it posts a finishing runnable and cancels
 * itself. Mode picks what is posted: codes 23 and 29 for mode 0, and code 24 with
 * TimerFinishRunnable for other modes.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;

import java.util.TimerTask;

public final class ScreenTimerTask extends TimerTask {
    public final int mode;
    public final PlayScreen screen;
    /**
     * A one-element array lets the count be changed in place and shared with the update runnables.
     * From a start of 3, four runs happen: three decrement it, and the fourth sees 0, posts the
     * finish and cancels.
     */
    public final int[] counter;

    public ScreenTimerTask(PlayScreen playScreen, int[] iArr, int i) {
        this.mode = i;
        this.screen = playScreen;
        this.counter = iArr;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.screen.runOnUiThread(new ScreenTimerRunnable(23, this, this.counter));
                if (this.counter[0] == 0) {
                    this.screen.runOnUiThread(new ScreenTimerRunnable(29, this, null));
                    // Cancelling stops further runs, so the finish is posted once.
                    cancel();
                } else {
                    int[] iArr = this.counter;
                    iArr[0] = iArr[0] - 1;
                }
                return;
            default:
                this.screen.runOnUiThread(new ScreenTimerRunnable(24, this, this.counter));
                int[] iArr2 = this.counter;
                if (iArr2[0] == 0) {
                    this.screen.runOnUiThread(new TimerFinishRunnable(this, 1));
                    cancel();
                    return;
                }
                iArr2[0] = iArr2[0] - 1;
                return;
        }
    }
}
