package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.ProgressDialog;

/** Runs on the UI thread; kind 6 shows the "Please wait" progress dialog with text over the screen. */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String text;

    public MessageRunnable(int kind, Activity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind != 6 || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ProgressDialogHolder.dismiss();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        ProgressDialogHolder.progressDialog = dialog;
        dialog.show();
    }
}
