package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

/** The close button of the "No Internet" dialog: closes the dialog. */
public final class CloseDialogListener implements View.OnClickListener {
    public final Activity activity;

    public CloseDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(activity, PromoPopup.dialog);
    }
}
