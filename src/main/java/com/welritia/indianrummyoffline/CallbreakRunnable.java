/*
 * Grants a reward in two steps: code 0 re-posts this task with code 1 onto the activity's UI
 * thread, and any non-zero code grants the activity's pending reward with false.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class CallbreakRunnable implements Runnable {
    public final int action;
    public final RewardListener owner;

    public CallbreakRunnable(RewardListener rewardListener, int i) {
        this.action = i;
        this.owner = rewardListener;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Calling getClass throws on a null owner before anything is posted.
                this.owner.getClass();
                this.owner.activity.runOnUiThread(new CallbreakRunnable(this.owner, 1));
                return;
            default:
                PlayingActivityCallbreak callbreak = this.owner.activity;
                callbreak.grantReward(callbreak.pendingReward, false);
        }
    }
}
