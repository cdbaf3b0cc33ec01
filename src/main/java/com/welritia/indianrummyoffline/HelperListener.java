/*
 * Lets one object serve three callback interfaces by forwarding each call, with its stored owner
 * and argument, to a static helper: message goes to
 * KGenRegistrationHelper.dispatchResendOtpRequest, while onClick and onEvent go to KGenHelper.
 */
package com.welritia.indianrummyoffline;

import android.os.Message;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.KGenRegistrationHelper;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.screen.dialog.OTPDialog;
import com.welritia.kgen.utilities.Tooltip;

public final class HelperListener implements Tooltip.ClickListener, KGenEventListener, KGenSingleMessageListener {

    /**
     * Cast per callback: message needs a KGenRegistrationHelper owner and an OTPDialog argument,
     * the others a KGenHelper owner and a ClickTarget argument; a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    public final Object argument;

    public HelperListener(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void message(String str) {
        KGenRegistrationHelper.dispatchResendOtpRequest((KGenRegistrationHelper) this.owner, (OTPDialog) this.argument, str);
    }

    @Override
    public final void onClick() {
        KGenHelper.openLeaderboardFromScore((KGenHelper) this.owner, (ClickTarget) this.argument);
    }

    @Override
    public final void onEvent(Message message) {
        KGenHelper.handleResultMessage((KGenHelper) this.owner, (ClickTarget) this.argument, message);
    }
}
