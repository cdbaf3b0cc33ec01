package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.CountDownTimer;

import utils.GoogleAdsManager;
import utils.SwagPoints;

/**
 * Drives the rewarded-ad loading dialog's loader from 0 to 100 over ten seconds. When the time is
 * up the loading dialog closes: a loaded ad is shown, otherwise the "loading failed" dialog.
 */
public final class CountdownProgressTimer extends CountDownTimer {
    public static final long DURATION = 10000L;
    public final GoogleAdsManager manager;
    public final SwagPoints loader;
    public final Activity activity;

    public CountdownProgressTimer(GoogleAdsManager manager, SwagPoints loader, Activity activity) {
        super(DURATION, 100L);
        this.manager = manager;
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        loader.setPoints((int) ((DURATION - millisUntilFinished) * 100 / DURATION));
    }

    @Override
    public final void onFinish() {
        loader.setPoints(100);
        manager.countingDown = false;
        if (GoogleAdsManager.isActivityUnusable(activity)) {
            return;
        }
        if (manager.alertDialog != null && manager.alertDialog.isShowing()) {
            DialogUtils.dismissDialog(activity, manager.alertDialog);
        }
        manager.alertDialog = null;
        if (manager.rewardedAd != null) {
            manager.showRewardedAd(activity, manager.adCallback);
        } else {
            GoogleAdsManager.showLoadFailedDialog(manager, activity);
        }
    }
}
