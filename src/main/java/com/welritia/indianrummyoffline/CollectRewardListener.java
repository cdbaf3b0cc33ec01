package com.welritia.indianrummyoffline;

import android.widget.Toast;

/**
 * MultiActionListener kind 1, moved here for CollectActivity: the rewarded ad of "Collect 2x".
 * The reward sets collectInProgress; when the ad closes, a set flag flies the doubled coins.
 */
public final class CollectRewardListener implements AdCallback {
    public final CollectActivity target;

    public CollectRewardListener(CollectActivity target) {
        this.target = target;
    }

    @Override
    public void onRewardGranted() {
        target.collectInProgress = true;
    }

    /**
     * A flag set by onRewardGranted counts as an earned reward; without it the user sees "Reward
     * Cancelled!".
     */
    @Override
    public void onAdClosed() {
        CollectActivity collectActivity = target;
        if (collectActivity.collectInProgress) {
            // Cleared first, so a repeated result call without a new reward reports a cancel
            // instead of a second reward.
            collectActivity.collectInProgress = false;
            collectActivity.flyCoins(true);
            // Buttons stay disabled while coins fly, blocking further taps.
            collectActivity.collectButton.setEnabled(false);
            collectActivity.closeButton.setEnabled(false);
            collectActivity.collectVideoButton.setEnabled(false);
            collectActivity.appUtils.logEvent("Magic_Video_Collect", collectActivity.getClass().getSimpleName());
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT. Buttons are re-enabled so the user can try
        // again.
        Toast.makeText(collectActivity, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
        collectActivity.collectButton.setEnabled(true);
        collectActivity.closeButton.setEnabled(true);
        collectActivity.collectVideoButton.setEnabled(true);
    }
}
