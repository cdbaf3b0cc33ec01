/*
 * Click handler shared by three screens, chosen by number: 0 for DashboardCallbreak, 1 for
 * Dashboard and any other value for VipStoreActivity. Each branch casts the stored activity to
 * that type, so pairing a number with the wrong activity throws ClassCastException at click time.
 * Each branch may notify that screen's AdManager of event 5 and then dismisses its dialog. If
 * checkNetwork is set and no network is available, it shows a no-internet dialog with a Retry
 * label.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

public final class DialogClickCallback implements Callback3 {

    public final BaseActivity activity;

    public final boolean checkNetwork;

    public final int number;

    public DialogClickCallback(BaseActivity activity, boolean checkNetwork, int number) {
        this.number = number;
        this.activity = activity;
        this.checkNetwork = checkNetwork;
    }

    @Override
    public final void onClick() {
        switch (this.number) {
            case 0: {
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) this.activity;
                // Event 5 is skipped if the activity is locked, an ad is already showing, or the
                // activity is finishing or destroyed, so the notification only reaches a live
                // screen.
                if (!AdManager.isActivityLocked(dashboardCallbreak)) {
                    if (!AdManager.isAdShowing(dashboardCallbreak) && !dashboardCallbreak.isFinishing() && !dashboardCallbreak.isDestroyed()) {
                        AdManager adManager = dashboardCallbreak.adManager;
                        if (adManager != null) {
                            adManager.notifyEvent(5);
                        }
                    }
                }
                // The current dialog is dismissed first, so the no-internet dialog replaces it
                // instead of opening on top.
                DialogUtils.dismissDialog(dashboardCallbreak, dashboardCallbreak.retryDialog);
                if (this.checkNetwork && !PreferenceManager.isNetworkAvailable(dashboardCallbreak)) {
                    String title = dashboardCallbreak.getResources().getString(R.string.No_Internet_title);
                    String message = dashboardCallbreak.getResources().getString(R.string.No_Internet_Msg);
                    dashboardCallbreak.showErrorDialog(title, message, "Retry..", true);
                }
                return;
            }
            case 1: {
                Dashboard dashboard = (Dashboard) this.activity;
                if (!AdManager.isActivityLocked(dashboard)) {
                    if (!AdManager.isAdShowing(dashboard) && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        // Dashboard keeps its AdManager in a field named soundManager; it is
                        // null-checked like the others.
                        AdManager adManager = dashboard.soundManager;
                        if (adManager != null) {
                            adManager.notifyEvent(5);
                        }
                    }
                }
                DialogUtils.dismissDialog(dashboard, dashboard.retryDialog);
                // Only the Dashboard branch does more once the network is back: it fetches the
                // config. With checkNetwork false, nothing is fetched.
                if (this.checkNetwork) {
                    if (!PreferenceManager.isNetworkAvailable(dashboard)) {
                        String title = dashboard.getResources().getString(R.string.No_Internet_title);
                        String message = dashboard.getResources().getString(R.string.No_Internet_Msg);
                        dashboard.showRetryDialog(title, message, "Retry..", true);
                        return;
                    }
                    dashboard.fetchKGenConfig();
                }
                return;
            }
            default: {
                VipStoreActivity vipStoreActivity = (VipStoreActivity) this.activity;
                // The guard is the same as in the other branches, written as a single condition.
                if (!AdManager.isActivityLocked(vipStoreActivity) && !AdManager.isAdShowing(vipStoreActivity) && !vipStoreActivity.isFinishing() && !vipStoreActivity.isDestroyed()) {
                    AdManager adManager = vipStoreActivity.adManager;
                    if (adManager != null) {
                        adManager.notifyEvent(5);
                    }
                }
                DialogUtils.dismissDialog(vipStoreActivity, vipStoreActivity.messageDialog);
                if (this.checkNetwork && !PreferenceManager.isNetworkAvailable(vipStoreActivity)) {
                    vipStoreActivity.showMessageDialog(vipStoreActivity.getResources().getString(R.string.No_Internet_title), vipStoreActivity.getResources().getString(R.string.No_Internet_Msg), "Retry..", true);
                }
                return;
            }
        }
    }
}
