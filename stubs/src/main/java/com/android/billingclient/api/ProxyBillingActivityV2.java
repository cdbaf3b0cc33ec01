// Stand-in for Play Billing's ProxyBillingActivityV2, with the result receiver that DispatchHolder reads; the stand-in billing shows no Play dialog, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receives the dialog's billing response code. */
    public ResultReceiver OooOo0o;
}
