/*
 * Receives the billing client's acknowledgement result and passes it to
 * BillingManagerCallback.logPurchaseResult; the static forward method lets callers pass a result
 * without an instance.
 */
package com.welritia.storeconfig.store;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

final public class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        forward(billingResult);
    }

    public static void forward(final BillingResult billingResult) {
        BillingManagerCallback.logPurchaseResult(billingResult);
    }

}
