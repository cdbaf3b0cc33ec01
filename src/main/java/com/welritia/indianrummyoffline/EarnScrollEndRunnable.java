package com.welritia.indianrummyoffline;

import android.app.Activity;

import utils.PreferenceManager;

/**
 * SwitchRunnable case 21 with DispatchRunnable10 case 25, moved here for EarnState: once more than
 * four rewards are collected, the popup's strip starts scrolled to its end.
 */
public final class EarnScrollEndRunnable implements Runnable {
    public final EarnState earnRewardDialog;
    public final Activity rewardActivity;

    public EarnScrollEndRunnable(EarnState earnRewardDialog, Activity rewardActivity) {
        this.earnRewardDialog = earnRewardDialog;
        this.rewardActivity = rewardActivity;
    }

    @Override
    public final void run() {
        EarnState earnRewardDialog = this.earnRewardDialog;
        if (PreferenceManager.getEarnRewardCount() > 4) {
            // 66 is View.FOCUS_RIGHT.
            rewardActivity.runOnUiThread(() -> earnRewardDialog.dialogBinding.scrollView.fullScroll(66));
        }
    }
}
