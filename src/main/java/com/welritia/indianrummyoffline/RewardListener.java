/*
 * Handles rewarded-ad events for the Callbreak playing screen, with kind 0 and every other kind
 * taking separate paths. onRewardGranted sets a flag on the activity's rewardedAd. onDismiss later
 * reads that flag to choose between sending a game message and cancelling with a toast, so the
 * grant must arrive before the dismissal for the reward to count.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class RewardListener implements AdCallback {
    public final PlayingActivityCallbreak activity;
    public final int kind;

    public RewardListener(PlayingActivityCallbreak callbreak, int kind) {
        this.kind = kind;
        this.activity = callbreak;
    }

    @Override
    public final void onRewardGranted() {
        // Kind 0 marks the primary reward; every other value marks the secondary one.
        int index = this.kind;
        PlayingActivityCallbreak callbreak = this.activity;
        switch (index) {
            case 0:
                callbreak.rewardedAd.primaryRewardEarned = true;
                return;
            default:
                callbreak.rewardedAd.secondaryRewardEarned = true;
                return;
        }
    }

    /** The ad code's end of the video (closed, or it could not show): the reward is settled. */
    @Override
    public final void onDismiss() {
        onRewardClosed();
        onRewardDismissed();
    }

    public final void onRewardClosed() {
        int index = this.kind;
        PlayingActivityCallbreak callbreak = this.activity;
        switch (index) {
            case 0:
                callbreak.rewardedAd.getClass();
                return;
            default:
                callbreak.rewardedAd.getClass();
                return;
        }
    }

    public final void onRewardDismissed() {
        int index = this.kind;
        PlayingActivityCallbreak callbreak = this.activity;
        switch (index) {
            case 0:
                // Not earned: a CallbreakRunnable is posted to run on the main thread one second
                // later, alongside the toast.
                if (callbreak.rewardedAd.primaryRewardEarned) {
                    PlayingActivityCallbreak.gameHandler.sendEmptyMessage(6003);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new CallbreakRunnable(this, 0), 1000L);
                    Toast.makeText(callbreak, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so kind 0 always closes its dialog and marks the reward
                // handled, earned or not.
                DialogUtils.dismiss(callbreak, callbreak.activeDialog);
                callbreak.rewardHandled = true;
                return;
            default:
                // Unlike kind 0, the earned message is delayed by one second and no dialog is
                // dismissed.
                if (callbreak.rewardedAd.secondaryRewardEarned) {
                    PlayingActivityCallbreak.gameHandler.sendEmptyMessageDelayed(6001, 1000L);
                } else {
                    // Only the not-earned path clears isWatchingReward; the earned path leaves it
                    // as it was.
                    callbreak.isWatchingReward = false;
                    Toast.makeText(callbreak, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
