package com.welritia.indianrummyoffline;

import android.app.Dialog;

import com.welritia.andarbhar.PlayingActivity;

import utils.GoogleAdsManager;

// Type 0 clears the started flag and re-posts itself on the UI thread as type 1;
// any other type closes the exit dialog and shows an interstitial ad.
public final class AdDisplayTask implements Runnable {
    /**
     * Type 0 hands off to type 1; every other value takes the dialog-and-ad path.
     */
    public final int type;

    public final PlayingActivity activity;
    public final int repeatCount;

    public AdDisplayTask(PlayingActivity activity, int repeatCount, int type) {
        this.type = type;
        this.activity = activity;
        this.repeatCount = repeatCount;
    }

    @Override
    public final void run() {
        int repeatCount = this.repeatCount;
        PlayingActivity activity = this.activity;
        int type = this.type;

        switch (type) {
            case 0:
                activity.hasStarted = false;
                // Re-posting as type 1 moves dialog and ad work onto the UI thread, passing the
                // repeat count through unchanged.
                activity.runOnUiThread(new AdDisplayTask(activity, repeatCount, 1));
                break;
            default:
                Dialog exitDialog = activity.exitDialog;
                // Dismisses only a dialog that exists and is still on screen.
                if (exitDialog != null && exitDialog.isShowing()) {
                    GameState.dismissDialog(activity, activity.exitDialog);
                }

                GoogleAdsManager.getInstance().showInterstitialAd(activity, new AdCallback2(activity, repeatCount));
        }

    }
}
