package com.welritia.indianrummyoffline;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

/**
 * "Retry.." of the no-internet dialogs: kind 0 is the callbreak lobby, 1 the Dashboard, 2 the VIP
 * store. With the network back the screen loads again; without it the lobby asks again.
 */
public final class RetryListener implements ClickCallback {
    public final BaseActivity owner;
    public final boolean retry;
    public final int kind;

    public RetryListener(BaseActivity owner, boolean retry, int kind) {
        this.owner = owner;
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        if (!retry || owner.isFinishing()) {
            return;
        }
        boolean online = PreferenceManager.isNetworkAvailable(owner);
        switch (kind) {
            case 0:
                DashboardCallbreak dashboard = (DashboardCallbreak) owner;
                if (online) {
                    dashboard.updateChipsText();
                    if (dashboard.viewPoller != null) dashboard.viewPoller.refresh();
                } else {
                    dashboard.showErrorDialog(dashboard.getString(R.string.No_Internet_title),
                            dashboard.getString(R.string.No_Internet_Msg), "Retry..", true);
                }
                return;
            default:
                if (online) {
                    owner.recreate();
                }
        }
    }
}
