/*
 * Reacts to config and state callbacks for the Callbreak dashboard. It refreshes the chips label
 * from the saved chip count on one success path and clears expired preferences on failure. The
 * other two callbacks do nothing.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

public final class CallbreakDashboardListener implements ConfigCallback,StateCallbacks {
    public final DashboardCallbreak dashboard;

    public CallbreakDashboardListener(DashboardCallbreak dashboard) {
        this.dashboard=dashboard;
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onSuccess2() {
        // Reads chips from PreferenceManager on each call and formats them through the dashboard's
        // game manager before showing them.
        dashboard.chipsText.setText(dashboard.gameManager.formatChips(PreferenceManager.getChips()));
    }

    @Override
    public final void onFailure() {
        // Failure is handled by clearing expired preferences held by the dashboard.
        dashboard.clearExpiredPreferences();
    }

    @Override
    public final void onError(Exception e) {

    }
}
