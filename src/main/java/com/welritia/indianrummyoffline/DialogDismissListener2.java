/*
 * Closes the Ludo table's loading dialog when the button is clicked.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** The close button of the Ludo table's no-internet dialog (loadingDialog). */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final LudoBotPlaying activity;

    public DialogDismissListener2(LudoBotPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null and isShowing checks make a click that comes after the dialog has closed, or
        // before it exists, do nothing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
