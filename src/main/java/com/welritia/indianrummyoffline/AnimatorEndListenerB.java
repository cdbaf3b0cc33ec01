package com.welritia.indianrummyoffline;

import android.view.View;

/** The "Exit" text of the Ludo settings dialog: closes the dialog and leaves the game. */
public final class AnimatorEndListenerB implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public AnimatorEndListenerB(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.settingsDialog != null && activity.settingsDialog.isShowing()) {
            activity.settingsDialog.dismiss();
        }
        activity.releaseResources();
        activity.finish();
    }
}
