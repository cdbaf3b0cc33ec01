package com.welritia.indianrummyoffline;

import android.widget.TextView;

/**
 * The dashboard's start-up fetches. Kind 4: the remote config fetch (RemoteConfigManager2); once
 * applied, the magic box amounts and the quest button follow the new values. Kind 0: the KGeN
 * config reply, handed to the dashboard.
 */
public final class EarnRewardListener implements ConfigCallback, OnStringResult {
    public final Dashboard dashboard;
    public final int kind;

    public EarnRewardListener(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        Dashboard dashboard = this.dashboard;
        dashboard.runOnUiThread(() -> {
            if (dashboard.isFinishing() || dashboard.isDestroyed()) {
                return;
            }
            long[] chips = dashboard.tournamentInfo.magicBoxChips;
            for (int i = 0; i < dashboard.collectTexts.length && i < chips.length; i++) {
                TextView collect = dashboard.collectTexts[i];
                // A box already collected keeps its "Collected" label.
                if (collect != null && !collect.getText().toString().equals(dashboard.getString(R.string.collected))) {
                    collect.setText(String.format("%d Chips", chips[i]));
                }
            }
            if (dashboard.questbtn != null && (dashboard.isQuestEnabled() || dashboard.isInfoEnabled())) {
                dashboard.questbtn.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final void onResult(String result) {
        dashboard.runOnUiThread(() -> {
            if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
                dashboard.onKGenConfigLoaded(result);
            }
        });
    }
}
