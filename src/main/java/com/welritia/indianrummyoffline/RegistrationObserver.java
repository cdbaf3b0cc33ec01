/*
 * Observer that forwards each changed value to one of four static KGenRegistrationHelper dispatch
 * methods, chosen by kind, together with the helper, listener and click target it was built with.
 * Kind 0 expects a String; every other kind expects a Map. A value of the wrong type throws
 * ClassCastException.
 */
package com.welritia.indianrummyoffline;

import com.welritia.kgen.KGenRegistrationHelper;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;

import java.util.Map;

public final class RegistrationObserver implements ValueObserver
{
    public final int kind;
    public final KGenRegistrationHelper helper;
    public final ClickTarget owner;
    public final KGenSingleMessageListener listener;
    /**
     * The three-argument constructor always sets kind 0, the redirect-URI path.
     */
    public RegistrationObserver(KGenRegistrationHelper helper, KGenSingleMessageListener listener, ClickTarget target) {
        this.kind=0;
        this.helper = helper;
        this.listener = listener;
        this.owner = target;
    }
    /**
     * This constructor takes the target before the listener, the reverse of the other
     * constructor's order.
     */
    public RegistrationObserver(KGenRegistrationHelper helper, ClickTarget target, KGenSingleMessageListener listener, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.owner = target;
        this.listener = listener;
    }
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        KGenSingleMessageListener listener = this.listener;
        KGenRegistrationHelper helper = this.helper;
        ClickTarget target = this.owner;
        switch (kind)
        {
            case 0 :
                KGenRegistrationHelper.dispatchGenerateRedirectUriResult(helper, listener, target, (String) obj);
                return;
            case 1 :
                KGenRegistrationHelper.dispatchVerifyOtpResponse(helper, target, listener, (Map) obj);
                return;
            case 2 :
                KGenRegistrationHelper.dispatchWithdrawalResponse(helper, target, listener, (Map) obj);
                return;
            // Any kind other than 0, 1 or 2 goes to the resend-OTP dispatch.
            default :
                KGenRegistrationHelper.dispatchResendOtpResponse(helper, target, listener, (Map) obj);
                return;
        }
    }
}
