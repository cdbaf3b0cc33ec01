/*
 * Closes one dialog when clicked, handing both the activity and the dialog to
 * DialogUtils.dismissDialog.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The OK button of a one-button alert: closes its dialog.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View button;
    public final Dialog dialog;
    public final int kind;

    public DismissOnClickListener(Activity activity, View button, Dialog dialog, int kind) {
        this.activity = activity;
        this.button = button;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read, so the same listener can sit on any button of the alert.
        DialogUtils.dismissDialog(activity, dialog);
    }
}
