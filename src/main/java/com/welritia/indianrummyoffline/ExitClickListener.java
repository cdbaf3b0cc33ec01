/*
 * On click, calls showAd(5) only when no ad is showing or pending and the activity is neither
 * finishing nor destroyed.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;

public final class ExitClickListener implements View.OnClickListener {

    public final LudoBotPlaying activity;

    public ExitClickListener(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AdManager.isAdShowing(activity)
                && !AdManager.isAdPending(activity)
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            if (activity.adHelper != null) {
                activity.adHelper.showAd(5);
            }
        }
        // The magic counter dialog is closed whether or not an ad was requested, and only if it
        // exists and is showing.
        Dialog dialog = activity.magicCounterDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.magicCounterDialog.dismiss();
        }
    }
}
