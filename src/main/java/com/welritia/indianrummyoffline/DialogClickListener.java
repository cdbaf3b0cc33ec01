package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click of a message dialog's button (DialogUtils.showMessageDialog): plays the click sound unless
 * sound is off or the ringer is silent, then closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final AdManager adManager;
    public final int sound;

    public DialogClickListener(Activity activity, Dialog dialog, AdManager adManager, int sound) {
        this.activity = activity;
        this.dialog = dialog;
        this.adManager = adManager;
        this.sound = sound;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        if (!AdManager.isAdShowing(activity) && !AdManager.isAdLoading(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            if (adManager != null) {
                adManager.showAd(sound);
            }
        }
        DialogUtils.dismissDialog(activity, dialog);
    }
}
