/*
 * Handles rewarded-video callbacks for the Callbreak play screen, with kind selecting which of two
 * reward flows it serves. onRewardGranted only records a flag, on dialogUtils for kind 0 or on the
 * activity for other kinds. onAdClosed then calls onRewardResult, which reads that flag to decide
 * the outcome. For kind 0, a reward allows a bid change and sends handler message 6002; no reward
 * clears the pending action and shows a toast, and either way the rewarded ad is reloaded. Other
 * kinds send 2027 or 2029 and always clear adRequestActive.
 */
package com.welritia.indianrummyoffline;

import android.widget.Toast;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class RewardAdCallback implements AdCallback {
    public final PlayingActivityCallbreak activity;
    public final int kind;

    public RewardAdCallback(PlayingActivityCallbreak activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRewardGranted() {
        switch (this.kind) {
            case 0:
                this.activity.dialogUtils.rewardEarned = true;
                break;
            default:
                this.activity.rewardReceived = true;
                break;
        }
    }

    /** The player closed the video: then its reward is settled. */
    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                this.activity.dialogUtils.getClass();
                break;
            default:
                this.activity.dialogUtils.getClass();
                break;
        }
        onRewardResult();
    }

    /**
     * This depends on the flag having been set by onRewardGranted before the close; if that
     * callback never fired, the cancelled branch runs.
     */
    public final void onRewardResult() {
        switch (this.kind) {
            case 0: {
                PlayingActivityCallbreak playingActivityCallbreak = this.activity;
                if (playingActivityCallbreak.dialogUtils.rewardEarned) {
                    playingActivityCallbreak.dialogUtils.logEvent("change_bid_ad_watched", playingActivityCallbreak.getClass().getSimpleName());
                    // A visibility of 0 is View.VISIBLE, so the bid popup is hidden only when it
                    // is currently shown.
                    if (playingActivityCallbreak.bidPopup.getVisibility() == 0) {
                        playingActivityCallbreak.setBidPopupVisible(false);
                    }
                    playingActivityCallbreak.bidChangeAllowed = true;
                    PlayingActivityCallbreak.gameHandler.sendEmptyMessage(6002);
                } else {
                    playingActivityCallbreak.dialogUtils.pendingRewardAction = -1;
                    Toast.makeText(playingActivityCallbreak, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                }
                // The ad is reloaded whether or not the reward was earned, so another rewarded ad
                // can be requested later.
                DialogUtils.reloadRewardedAd(playingActivityCallbreak, playingActivityCallbreak.rewardedAdPlacement);
                return;
            }
            default: {
                PlayingActivityCallbreak playingActivityCallbreak2 = this.activity;
                if (playingActivityCallbreak2.rewardReceived) {
                    // The same two steps run again after the if, so on the rewarded path
                    // adRequestActive is cleared and updateAdState is called twice.
                    playingActivityCallbreak2.adRequestActive = false;
                    playingActivityCallbreak2.updateAdState();
                    playingActivityCallbreak2.dialogUtils.adShowing = false;
                    PlayingActivityCallbreak.gameHandler.sendEmptyMessage(2027);
                } else {
                    PlayingActivityCallbreak.gameHandler.sendEmptyMessage(2029);
                    Toast.makeText(playingActivityCallbreak2, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                }
                playingActivityCallbreak2.adRequestActive = false;
                playingActivityCallbreak2.updateAdState();
                return;
            }
        }
    }
}
