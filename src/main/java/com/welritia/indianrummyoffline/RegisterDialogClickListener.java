/*
 * Routes a click to one of two static handlers on the registration dialog, chosen by the action
 * given at construction. An action of 0 calls handleCloseClick, and any other value calls
 * handleOtpClick, passing along both the dialog and the clicked view.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;

public final class RegisterDialogClickListener implements View.OnClickListener {

    public final RegisterMobileNumDialog dialog;
    public final int action;

    public RegisterDialogClickListener(RegisterMobileNumDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case 0:
                RegisterMobileNumDialog.handleCloseClick(dialog, it);
                break;
            default:
                RegisterMobileNumDialog.handleOtpClick(dialog, it);
                break;
        }
    }
}
