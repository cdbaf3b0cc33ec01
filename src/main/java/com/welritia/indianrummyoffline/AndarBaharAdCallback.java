package com.welritia.indianrummyoffline;

import android.widget.Toast;

import com.welritia.andarbhar.PlayingActivity;

/**
 * The rewarded video of the Andar Bahar table (PlayingClickListener), kind 23 moved here from a
 * multiplexer of library internals: the reward earned (its onResume) closes the bets and marks the
 * round started, the ad's close (its onRewardCancel) resumes the deal with message 1006 once the
 * reward was earned, or says the reward was cancelled.
 */
public final class AndarBaharAdCallback implements AdCallback {
    public final Object target;
    public final int kind;

    public AndarBaharAdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 23:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                playingActivity.dismissStatusDialog();
                ((PlayingActivity) this.target).gameUtils.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        onRewardCancel();
        onDismiss();
    }

    @Override
    public final void onRewardGranted() {
        onResume();
    }

    public final void onRewardCancel() {
        switch (this.kind) {
            case 23:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                playingActivity.dismissStatusDialog();
                // betsClosed is set by onResume for kind 23. In that case message 1006 is posted
                // instead of the toast.
                if (((PlayingActivity) this.target).betsClosed) {
                    PlayingActivity.mainHandler.sendEmptyMessage(1006);
                    return;
                } else {
                    Toast.makeText((PlayingActivity) this.target, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }

    public final void onResume() {
        switch (this.kind) {
            case 23:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                playingActivity.dismissStatusDialog();
                PlayingActivity playingActivity2 = (PlayingActivity) this.target;
                playingActivity2.hasStarted = true;
                // betsClosed makes a later onRewardCancel post 1006 instead of a toast.
                playingActivity2.betsClosed = true;
                return;
            default:
                return;
        }
    }
}
