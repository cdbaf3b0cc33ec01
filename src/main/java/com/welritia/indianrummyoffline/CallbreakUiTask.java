package com.welritia.indianrummyoffline;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

/**
 * UI steps of the callbreak lobby, posted by MessageDispatcher case 3: 0 (message 1005) refreshes
 * the name and chips, 1 (1007) closes the magic box dialog, any other (5026, chips credited)
 * refreshes the chips.
 */
public final class CallbreakUiTask implements Runnable {
    public final DashboardCallbreak dashboard;
    public final int action;

    public CallbreakUiTask(DashboardCallbreak dashboard, int action) {
        this.dashboard = dashboard;
        this.action = action;
    }

    @Override
    public final void run() {
        DashboardCallbreak dashboard = this.dashboard;
        switch (action) {
            case 0:
                dashboard.levelText.setText(PreferenceManager.getUserName());
                dashboard.updateChipsText();
                return;
            case 1:
                if (dashboard.magicBoxDialog != null && dashboard.magicBoxDialog.isShowing()) {
                    DialogUtils.dismissDialog(dashboard, dashboard.magicBoxDialog);
                }
                return;
            default:
                dashboard.updateChipsText();
        }
    }
}
