package com.welritia.storeconfig.store;

import com.welritia.indianrummyoffline.ji;

final public class PurchaseAcknowledger {

    /**
     * Passes the result unchanged to BillingManagerCallback.logPurchaseResult, nothing else.
     */
    public static void forward(final ji billingResult) {
        BillingManagerCallback.logPurchaseResult(billingResult);
    }

}
