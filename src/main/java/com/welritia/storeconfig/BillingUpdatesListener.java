/*
 * Callbacks reporting billing setup, consumption, purchase updates, purchase initialisation and
 * errors to one listener.
 */
package com.welritia.storeconfig;

public interface BillingUpdatesListener {
    void onBillingClientSetupFinished();
    void onConsumeFinished(String token);
    void onPurchasesUpdated(String transactionDetails);
    void onPurchasesInited();
    void onError(Error error);
}
