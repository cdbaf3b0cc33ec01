package com.welritia.indianrummyoffline;

import com.welritia.andarbhar.DashboardActivity;

import utils.PreferenceManager;

/**
 * UI work of the Andar Bahar lobby run on its thread. Kind 0 shows the chip balance again after
 * chips were credited; kind 1 closes the magic box dialog that a tap on the pot opened, five
 * seconds after the tap.
 */
public final class DashboardUiTask implements Runnable {
    public final DashboardActivity activity;
    public final int kind;

    public DashboardUiTask(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DashboardActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                if (activity.chipsText != null) {
                    activity.chipsText.setText(activity.screenConfig.formatChips(PreferenceManager.getChips()));
                }
                return;
            default:
                if (activity.magicBoxDialog != null && activity.magicBoxDialog.isShowing()) {
                    DialogUtils.hideDialog(activity, activity.magicBoxDialog);
                }
                return;
        }
    }
}
