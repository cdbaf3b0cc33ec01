package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import utils.PreferenceManager;

/**
 * Play button of the deal rummy boot dialog (kind 2). The boot value is read from the shared cell
 * at click time, so the value last set by the slider is used.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog dialog;
    public final int[] bootValue;
    public final int kind;

    public DialogActionListener(Dashboard dashboard, Dialog dialog, int[] bootValue, int kind) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.bootValue = bootValue;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Dashboard dashboard = this.dashboard;
        // Same rule as the pool play button: online, or offline while active-internet is not 1,
        // starts the game; otherwise only the no-internet dialog shows.
        if (PreferenceManager.isNetworkAvailable(dashboard)) {
            dashboard.gameState.logEvent("deal_rummy_game_start", dashboard.getClass().getSimpleName());
            startGame(dashboard);
        } else if (PreferenceManager.getActiveInternet() == 1) {
            dashboard.showInfoDialog(dashboard.getString(R.string.No_Internet_title), dashboard.getString(R.string.No_Internet_Msg));
        } else {
            startGame(dashboard);
        }
    }

    private void startGame(Dashboard dashboard) {
        GameState.dismissDialog(dashboard, dialog);
        // Deal rummy is the two-player table of mode 1 (points is 0, pool is 2).
        Intent playNow = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.PlayScreen");
        playNow.putExtra("player", 2);
        playNow.putExtra("game_mode", 1);
        playNow.putExtra("bet_amount", bootValue[0]);
        dashboard.startActivity(playNow);
    }
}
