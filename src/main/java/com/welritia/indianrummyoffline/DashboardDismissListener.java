package com.welritia.indianrummyoffline;

import android.content.DialogInterface;

/**
 * Dismiss of a dashboard dialog. Kind 0: the no-internet retry dialog; once it is gone with the
 * network back, the KGeN config is fetched as onCreate would have. Kind 1: the "Buy VIP Items
 * Again" dialog; the social media dialog that it held back may now open.
 */
public final class DashboardDismissListener implements DialogInterface.OnDismissListener {
    public final Dashboard dashboard;
    public final int kind;

    public DashboardDismissListener(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Dashboard dashboard = this.dashboard;
        if (dashboard.isFinishing() || dashboard.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                if (utils.PreferenceManager.isNetworkAvailable(dashboard)) {
                    dashboard.fetchKGenConfig();
                }
                return;
            default:
                if (dashboard.socialMediaLinks != null) {
                    dashboard.showSocialMediaDialog(dashboard.socialMediaLinks.isToLaunch());
                }
                return;
        }
    }
}
