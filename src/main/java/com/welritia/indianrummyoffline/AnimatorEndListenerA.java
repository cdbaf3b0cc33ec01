package com.welritia.indianrummyoffline;

import android.view.View;

/** The close button of the Ludo settings dialog: closes the dialog. */
public final class AnimatorEndListenerA implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public AnimatorEndListenerA(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.settingsDialog != null && activity.settingsDialog.isShowing()) {
            activity.settingsDialog.dismiss();
        }
    }
}
