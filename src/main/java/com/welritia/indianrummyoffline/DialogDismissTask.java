/*
 * Closes the activity's timer dialog from any thread. Mode 0 reposts itself as mode 1 onto the UI
 * thread, and every other mode does the dismissal directly.
 */
package com.welritia.indianrummyoffline;

import com.welritia.andarbhar.PlayingActivity;

public final class DialogDismissTask implements Runnable {
    public final int mode;
    public final PlayingActivity activity;

    public DialogDismissTask(PlayingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Re-run mode 1 on the UI thread
                PlayingActivity a0 = this.activity;
                // A new task is needed because this one's mode is fixed at 0, and reposting it
                // would only repost again.
                a0.runOnUiThread(new DialogDismissTask(a0, 1));
                break;

            default:
                // Close the timer dialog if it is showing
                PlayingActivity a1 = this.activity;
                // The null check covers a dialog that was never created, and isShowing skips one
                // that is already closed.
                if (a1.timerDialog != null && a1.timerDialog.isShowing()) {
                    DialogUtils.dismissDialog(a1, a1.timerDialog);
                }
                break;
        }
    }
}
