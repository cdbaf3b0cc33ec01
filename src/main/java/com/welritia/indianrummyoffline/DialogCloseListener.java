package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dashboard dialog: kind 0 the pool boot dialog, 1 the deal boot dialog, 2 the
 * social reward dialog. Each kind plays the click sound and closes its dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dashboard dashboard, Dialog dialog, int kind) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Dashboard dashboard = this.dashboard;
        if (dashboard.soundManager != null && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
            dashboard.soundManager.showAd(5);
        }
        GameState.dismissDialog(dashboard, dialog);
    }
}
