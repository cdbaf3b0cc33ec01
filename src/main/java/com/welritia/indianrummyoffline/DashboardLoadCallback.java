package com.welritia.indianrummyoffline;

import com.welritia.andarbhar.DashboardActivity;

import utils.PreferenceManager;

/**
 * Callbacks of the Andar Bahar lobby: the remote config fetch (onSuccess/onError) and its earn
 * panel (EarnState: onSuccess2 when chips were earned, onFailure to clear expired VIP items).
 */
public final class DashboardLoadCallback implements ConfigCallback, StateCallbacks {
    public final DashboardActivity dashboard;

    public DashboardLoadCallback(DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onSuccess2() {
        // The chips label is refreshed from the stored balance.
        dashboard.chipsText.setText(dashboard.screenConfig.formatChips(PreferenceManager.getChips()));
    }

    @Override
    public final void onFailure() {
        dashboard.clearExpiredPreferences();
    }

    @Override
    public final void onError(Exception e) {
    }
}
