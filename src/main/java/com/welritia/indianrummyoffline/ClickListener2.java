package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.callbreak.DashboardCallbreak;

/**
 * Clicks of the callbreak lobby's dialogs: 0 opens the magic box (or collects it once it reads Claim), 1 closes the info dialog, 2 (Buy
 * Chips in Out Of Chips) opens the store, any other closes the Out Of Chips dialog.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final DashboardCallbreak dashboard;
    public final int action;

    public ClickListener2(DashboardCallbreak dashboard, int action) {
        this.dashboard = dashboard;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DashboardCallbreak dashboard = this.dashboard;
        switch (action) {
            case 0:
                // A box that reads "Claim" is collected (CollectActivity refreshes this lobby with 3333).
                if (dashboard.timerText.getText().equals("Claim")) {
                    dashboard.gameManager.fromCallbreakDashboard = true;
                    dashboard.startActivity(new Intent(dashboard, CollectActivity.class).putExtra("claimChip", dashboard.chipRewards.magicBoxChips[dashboard.gameManager.currentIndex]));
                    return;
                }
                if (!dashboard.magicBoxDialog.isShowing()) {
                    DialogUtils.showDialog(dashboard, dashboard.magicBoxDialog, R.style.PauseDialogAnimation);
                }
                return;
            case 1:
                DialogUtils.dismissDialog(dashboard, dashboard.infoDialog);
                return;
            case 2:
                DialogUtils.dismissDialog(dashboard, dashboard.outOfChipsDialog);
                dashboard.startActivity(new Intent(dashboard, Coin_per.class));
                dashboard.overridePendingTransition(R.anim.open_from_right, 0);
                return;
            default:
                DialogUtils.dismissDialog(dashboard, dashboard.outOfChipsDialog);
        }
    }
}
