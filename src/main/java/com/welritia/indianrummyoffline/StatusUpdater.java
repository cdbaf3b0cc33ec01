package com.welritia.indianrummyoffline;

import android.app.Dialog;

/** The status dialog of a table game; stopGameTimer closes it. */
public final class StatusUpdater {
    public final Dialog dialog;

    public StatusUpdater(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
