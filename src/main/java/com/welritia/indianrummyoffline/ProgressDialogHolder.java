package com.welritia.indianrummyoffline;

import android.app.ProgressDialog;

/** The "Please wait" progress dialog of the online screens (one at a time). */
public final class ProgressDialogHolder {
    public static ProgressDialog progressDialog;

    private ProgressDialogHolder() {
    }

    public static void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
