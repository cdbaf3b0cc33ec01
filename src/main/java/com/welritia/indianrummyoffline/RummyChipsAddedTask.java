package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * Run on the Rummy lobby's UI thread after the pending reward was credited (message 5026): shows the
 * new chip count and the "### Chips Added" message with the reward.
 */
public final class RummyChipsAddedTask implements Runnable {
    public final DashboardindianRummy dashboard;

    public RummyChipsAddedTask(DashboardindianRummy dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        dashboard.chipsText.setText(dashboard.dashboardManager.formatChips(PreferenceManager.getChips()));
        // The "###" placeholder in the resource string is replaced by the pending reward.
        dashboard.showMessageDialog("Chips Added", dashboard.getResources().getString(R.string._500_nchips_added)
                .replace("###", "" + dashboard.dashboardManager.pendingReward));
    }
}
