/*
 * Reacts to a dialog being cancelled in a PlayingActivityCallbreak, and picks its reaction from
 * the action code fixed at construction.
 */
package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class CallbreakCancelListener implements DialogInterface.OnCancelListener {

    public final int action;

    public final PlayingActivityCallbreak activity;

    public CallbreakCancelListener(PlayingActivityCallbreak callbreakPlayingActivity, int action) {
        this.action = action;
        this.activity = callbreakPlayingActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (action) {
            // Code 0 runs the cancel handling and then continues play, unless skipCancelAction is
            // set; in that case it only clears the flag, so exactly one cancel is swallowed.
            case 0:
                if (!activity.skipCancelAction) {
                    activity.handleDialogCancel();
                    activity.continueAfterDialog();
                    return;
                }
                activity.skipCancelAction = false;
                return;
            // Code 1 only resets the selected index to -1.
            case 1:
                activity.gameData.selectedIndex = -1;
                return;
            // Any other code marks the dialog cancelled and posts a PlayingUiTask with code 23 to
            // the main thread after 1000 ms.
            default:
                activity.dialogCancelled = true;
                new Handler(Looper.getMainLooper()).postDelayed(new PlayingUiTask(activity, 23), 1000L);
                return;
        }
    }
}
