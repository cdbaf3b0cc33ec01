/*
 * On dialog dismissal, type 0 sends message 202021 with arg1 4 to the static Dashboard.uiHandler
 * when the network is available; every other type does nothing.
 */
package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;

import utils.PreferenceManager;

public final class DismissListener4 implements DialogInterface.OnDismissListener {
    public final BaseActivity target;
    public final boolean notifyEnabled;
    public final int type;

    public DismissListener4(final BaseActivity target, final int type) {
        this.type = type;
        this.target = target;
        // The only constructor sets this to true, so onDismiss never skips because of it.
        this.notifyEnabled = true;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final int i = this.type;
        final BaseActivity baseActivity = this.target;
        final boolean notifyEnabled = this.notifyEnabled;
        // Type 0 casts the target to DashboardindianRummy and sends arg 4 (the Ludo lobby's type,
        // arg 3, is LudoRetryDismissListener). A target of the wrong class throws
        // ClassCastException.
        switch (i) {
            case 0:
                if (notifyEnabled && PreferenceManager.isNetworkAvailable((DashboardindianRummy) baseActivity)) {
                    final Handler uiHandler = Dashboard.uiHandler;
                    // Dashboard.uiHandler is a shared static field that may be null; in that case
                    // the message is dropped rather than queued.
                    if (uiHandler != null) {
                        uiHandler.sendMessage(uiHandler.obtainMessage(202021, 4, 0));
                    }
                }
                break;
        }
    }
}
