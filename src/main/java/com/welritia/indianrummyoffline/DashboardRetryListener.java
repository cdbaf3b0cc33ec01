package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * "Retry.." of the Dashboard's no-internet dialog (RetryListener's Dashboard kind, 1, moved here):
 * with the network back the screen loads again.
 */
public final class DashboardRetryListener implements ClickCallback {
    public final BaseActivity owner;
    public final boolean retry;

    public DashboardRetryListener(BaseActivity owner, boolean retry) {
        this.owner = owner;
        this.retry = retry;
    }

    @Override
    public final void onClick() {
        if (!retry || owner.isFinishing()) {
            return;
        }
        boolean online = PreferenceManager.isNetworkAvailable(owner);
        if (online) {
            owner.recreate();
        }
    }
}
