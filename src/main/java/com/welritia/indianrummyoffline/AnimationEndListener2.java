/*
 * Handles clicks on the rewarded-ad prompt held by a GoogleAdsManager. Both modes report action 5
 * to AdManager, cancel the manager's countdown timer and dismiss its dialog. Mode 0 then shows a
 * rewarded ad with the manager's adCallback. Any other mode clears rewardCallback first and shows
 * no ad.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import utils.GoogleAdsManager;

public final class AnimationEndListener2 implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final GoogleAdsManager adsManager;

    public AnimationEndListener2(GoogleAdsManager googleAdsManager, Activity activity, int mode) {
        this.mode = mode;
        this.adsManager = googleAdsManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Activity activity = this.activity;
        GoogleAdsManager googleAdsManager = this.adsManager;
        switch (i) {
            case 0:
                AdManager.getInstance(activity).handleAction(5);
                // Cancelling and nulling the timer stops its later ticks, and a repeated click
                // then skips the cancel.
                CountDownTimer countDownTimer = googleAdsManager.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    googleAdsManager.countDownTimer = null;
                }
                GameState.dismissDialog(googleAdsManager.alertDialog);
                googleAdsManager.showRewardedAd(activity, googleAdsManager.adCallback);
                return;
            default:
                // Clearing rewardCallback leaves the manager with no reward handler once the
                // dialog closes without an ad.
                googleAdsManager.rewardCallback = null;
                AdManager.getInstance(activity).handleAction(5);
                CountDownTimer countDownTimer2 = googleAdsManager.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    googleAdsManager.countDownTimer = null;
                }
                GameState.dismissDialog(googleAdsManager.alertDialog);
                return;
        }
    }
}
