/*
 * Writes the load result into GoogleAdsManager's shared state: rewardedAd, rewardLoading,
 * countDownTimer, countingDown and alertDialog. Both outcomes clear rewardLoading. Only when a
 * player is waiting does it close the loading dialog and then either show the ad or show the
 * failure dialog.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import utils.GoogleAdsManager;

/**
 * Ends a rewarded-ad load started by GoogleAdsManager.loadRewardedAd. A loaded ad is kept; when
 * the player is waiting for it (a RewardCallback was given, or showAfterLoad) the loading dialog
 * closes and the ad shows. A failed load tells the waiting player so.
 */
public final class RewardedLoadHandler extends RewardedAdLoadCallback {
    public final Activity activity;
    public final RewardCallback rewardCallback;
    public final GoogleAdsManager manager;
    public final boolean showAfterLoad;

    public RewardedLoadHandler(Activity activity, RewardCallback rewardCallback, GoogleAdsManager manager, boolean showAfterLoad) {
        this.activity = activity;
        this.rewardCallback = rewardCallback;
        this.manager = manager;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        manager.rewardedAd = rewardedAd;
        manager.rewardLoading = false;
        // The paid-event listener is attached before any show, so the first impression is
        // reported.
        rewardedAd.setOnPaidEventListener(new AdPaidEventListener(13, rewardedAd, activity));
        if (rewardCallback != null || showAfterLoad) {
            closeLoadingDialog();
            // Shows with manager.adCallback rather than rewardCallback, so the callback stored in
            // the manager receives the reward.
            manager.showRewardedAd(activity, manager.adCallback);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Drops any ad held earlier, so a failed load leaves no ad stored.
        manager.rewardedAd = null;
        manager.rewardLoading = false;
        if (rewardCallback != null || showAfterLoad) {
            closeLoadingDialog();
            GoogleAdsManager.showLoadFailedDialog(manager, activity);
        }
    }

    /**
     * Cancels the timer before the dialog closes, so no countdown tick touches a dismissed dialog.
     */
    private void closeLoadingDialog() {
        if (manager.countDownTimer != null) {
            manager.countDownTimer.cancel();
            manager.countDownTimer = null;
        }
        manager.countingDown = false;
        if (manager.alertDialog != null && manager.alertDialog.isShowing() && !GoogleAdsManager.isActivityUnusable(activity)) {
            DialogUtils.dismissDialog(activity, manager.alertDialog);
        }
        // Cleared even when the dialog was not dismissed (not showing or activity unusable).
        manager.alertDialog = null;
    }
}
