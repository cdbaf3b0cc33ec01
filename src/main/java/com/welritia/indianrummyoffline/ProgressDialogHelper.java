package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.ProgressDialog;

/** The progress dialog: a spinner with a message over a screen while it waits for work to finish. */
public final class ProgressDialogHelper {
    public final Activity activity;
    public ProgressDialog dialog;
    public String message = "Please wait...";

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** Shows the dialog with this message; a showing dialog only changes its message. */
    public final void showWithMessage(String text) {
        message = text;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
            }
            dialog.setMessage(message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showText(String text) {
        showWithMessage(text);
    }

    public final void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Dismisses the dialog and lets it go. */
    public final void release() {
        dismiss();
        dialog = null;
    }

    // Members are added above this line, each where its callers need it.
}
