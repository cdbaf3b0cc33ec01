/*
 * Logs each purchase-acknowledge answer at debug level under the BillingManager tag, giving its
 * response code and debug message; it keeps no state.
 */
package com.welritia.storeconfig.store;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

/** Where BillingManager's acknowledge answers end: they are logged. */
final class BillingManagerCallback {
    private static final String TAG = "BillingManager";

    /**
     * Private, so the class is never instantiated and is used only through its static method.
     */
    private BillingManagerCallback() {
    }

    static void logPurchaseResult(BillingResult billingResult) {
        Log.d(TAG, "Acknowledge purchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
