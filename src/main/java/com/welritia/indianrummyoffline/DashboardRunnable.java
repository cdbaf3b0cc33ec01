package com.welritia.indianrummyoffline;

/**
 * Delayed dashboard work posted on the UI handler. Kind 4 closes the magic box dialog that a tap on
 * the pot opened, five seconds after the tap.
 */
public final class DashboardRunnable implements Runnable {
    public final Dashboard dashboard;
    public final int kind;

    public DashboardRunnable(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Dashboard dashboard = this.dashboard;
        if (dashboard.isFinishing() || dashboard.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 4:
                if (dashboard.magicBoxDialog != null && dashboard.magicBoxDialog.isShowing()) {
                    DialogUtils.hideDialog(dashboard, dashboard.magicBoxDialog);
                }
                return;
            default:
                return;
        }
    }
}
