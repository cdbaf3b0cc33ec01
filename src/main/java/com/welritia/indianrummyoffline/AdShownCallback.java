package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * The dashboard's side of a full-screen ad or a KGeN session call (kind 0 the KGeN session, 1 the
 * ad after a game, 2 the ad before the chip store, 3 the ad after an info dialog). When the ad is
 * over the dashboard shows the current chips again, since a game or the store may have changed
 * them; after a game's ad the spin wheel opens, as it does when no ad is due. It is also the
 * dashboard's earn popup callback (EarnState; MultiActionListener's onSuccess2/onFailure, which
 * stays out of the build).
 */
public final class AdShownCallback implements AdCallback, StateCallbacks {
    public final Dashboard dashboard;
    public final int kind;

    public AdShownCallback(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        Dashboard dashboard = this.dashboard;
        if (dashboard.isFinishing() || dashboard.isDestroyed() || dashboard.chipsText == null) {
            return;
        }
        dashboard.chipsText.setText(dashboard.gameState.formatChips(PreferenceManager.getChips()));
        if (kind == 1) {
            dashboard.openMagicSpinner();
        }
    }

    /** An earn video paid its chips. */
    @Override
    public void onSuccess2() {
        dashboard.chipsText.setText(dashboard.gameState.formatChips(dashboard.gameState.chips));
    }

    /** The earn popup that the start-up popups opened is closed: they go on. */
    @Override
    public void onFailure() {
        dashboard.checkTimedItems();
    }
}
