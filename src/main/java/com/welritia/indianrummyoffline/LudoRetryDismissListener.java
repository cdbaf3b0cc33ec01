package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;

import utils.PreferenceManager;

/**
 * The Ludo lobby's type of DismissListener4, moved here: when its no-internet retry dialog closes
 * while the network is back, the dashboard handler gets 202021 with arg 3.
 */
public final class LudoRetryDismissListener implements DialogInterface.OnDismissListener {
    public final LudoMainDashboard target;
    public final boolean notifyEnabled;

    public LudoRetryDismissListener(final LudoMainDashboard target) {
        this.target = target;
        // Always true, so a dismissal notifies whenever the network check passes.
        this.notifyEnabled = true;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (notifyEnabled && PreferenceManager.isNetworkAvailable(target)) {
            final Handler uiHandler = Dashboard.uiHandler;
            if (uiHandler != null) {
                uiHandler.sendMessage(uiHandler.obtainMessage(202021, 3, 0));
            }
        }
    }
}
