/*
 * Click handler for the exit dialog that may first show an interstitial ad, then plays the
 * activity's animation on the clicked view and closes the dialog.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LudoBotPlaying activity;
    public DialogDismissClickListener(LudoBotPlaying a) { activity = a; }
    @Override
    public void onClick(View v) {
        // The ad is skipped when the user is ad-free, an ad is already up, or the activity is
        // finishing or destroyed.
        if (!AdManager.isAdFree(activity) && !AdManager.isAdShowing(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity.adHelper != null)
                activity.adHelper.showInterstitial(5);
        }

        v.startAnimation(activity.animation);
        activity.exitDialog.dismiss();
    }
}
