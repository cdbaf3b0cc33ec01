/*
 * Adapts a single-message callback for the registration flow: it keeps the helper, the OTP dialog
 * and the response listener and, when a message arrives, passes all three with the response string
 * to one of two static helper methods.
 */
package com.welritia.indianrummyoffline;

import com.welritia.kgen.KGenRegistrationHelper;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.screen.dialog.VerifyOtpDialog;

public final class RegistrationOtpListener implements KGenSingleMessageListener {
    public final int mode;
    public final KGenRegistrationHelper helper;
    public final VerifyOtpDialog dialog;
    public final KGenRegistrationResponseListener listener;

    public RegistrationOtpListener(KGenRegistrationHelper helper, VerifyOtpDialog dialog, KGenRegistrationResponseListener listener, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void message(String response) {
        // Mode 0 picks the first helper method; every other mode value picks the second.
        switch (this.mode) {
            case 0:
                KGenRegistrationHelper.OooOO0o(this.helper, this.dialog, this.listener, response);
                return;
            default:
                KGenRegistrationHelper.OooOOO(this.helper, this.dialog, this.listener, response);
                return;
        }
    }
}
