// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient:billing); the stand-in's purchase flow needs no screen, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
