package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

/**
 * The dialog buttons of the Rummy lobby (DashboardindianRummy), by action: 0 (Buy Chips) opens the
 * chips shop; 1 closes the out-of-chips dialog; 2 closes the message dialog; 3 toggles the magic box
 * and, once its timer reads "Claim", opens the collect screen with that slot's chips. Each plays
 * the click sound first.
 */
public final class RummyLobbyClickListener implements View.OnClickListener {
    public final DashboardindianRummy dashboard;
    public final int action;

    public RummyLobbyClickListener(DashboardindianRummy dashboard, int action) {
        this.dashboard = dashboard;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                && !dashboard.isDestroyed() && dashboard.interstitialManager != null) {
            dashboard.interstitialManager.showAd(5);
        }
        if (action == 0) {
            dashboard.startActivity(new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.Coin_per"));
            dashboard.overridePendingTransition(R.anim.open_from_right, 0);
            DialogUtils.dismissDialog(dashboard, dashboard.outOfChipsDialog);
        } else if (action == 1) {
            DialogUtils.dismissDialog(dashboard, dashboard.outOfChipsDialog);
        } else if (action == 2) {
            DialogUtils.dismissDialog(dashboard, dashboard.simpleDialog);
        } else {
            if (dashboard.magicBoxDialog != null && dashboard.magicBoxDialog.isShowing()) {
                DialogUtils.dismissDialog(dashboard, dashboard.magicBoxDialog);
            } else if (dashboard.magicBoxDialog != null && !dashboard.isFinishing()) {
                DialogUtils.showDialog(dashboard, dashboard.magicBoxDialog, 0);
            }
            if (dashboard.timerText.getText().equals("Claim")) {
                if (dashboard.magicBoxDialog != null && dashboard.magicBoxDialog.isShowing()) {
                    DialogUtils.dismissDialog(dashboard, dashboard.magicBoxDialog);
                }
                // CollectActivity refreshes this lobby's chips after the collect.
                dashboard.dashboardManager.fromRummyDashboard = true;
                Intent intent = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.CollectActivity");
                intent.putExtra("claimChip", dashboard.configHolder.magicBoxChips[dashboard.dashboardManager.currentIndex]);
                dashboard.startActivity(intent);
            }
        }
    }
}
