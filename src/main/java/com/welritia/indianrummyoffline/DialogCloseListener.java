package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dashboard dialog: kind 0 the pool boot dialog, 1 the deal boot dialog, 2 the
 * social reward dialog. Each plays the click sound and closes its dialog.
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
        switch (kind) {
            case 0:
                dashboard.gameState.logEvent("pool_rummy_popup_close", dashboard.getClass().getSimpleName());
                break;
            case 1:
                dashboard.gameState.logEvent("deal_rummy_popup_close", dashboard.getClass().getSimpleName());
                break;
            default:
                break;
        }
        GameState.dismissDialog(dashboard, dialog);
    }
}
