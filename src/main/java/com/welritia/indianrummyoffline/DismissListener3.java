package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;

import com.welritia.callbreak.DashboardCallbreak;

import utils.PreferenceManager;

/**
 * When the callbreak lobby's retry dialog closes with the network back, the Dashboard is told
 * (message 202021, arg 2), as DismissListener4 does for the rummy and ludo lobbies.
 */
public final class DismissListener3 implements DialogInterface.OnDismissListener {
    public final DashboardCallbreak dashboard;

    public DismissListener3(DashboardCallbreak dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (PreferenceManager.isNetworkAvailable(dashboard)) {
            Handler uiHandler = Dashboard.uiHandler;
            if (uiHandler != null) {
                uiHandler.sendMessage(uiHandler.obtainMessage(202021, 2, 0));
            }
        }
    }
}
