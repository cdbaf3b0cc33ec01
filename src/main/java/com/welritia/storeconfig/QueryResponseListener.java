package com.welritia.storeconfig;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;

public interface QueryResponseListener {
    /**
     * Receives the product query's billing result and the queried product details, as the billing
     * client answers them (Coin_per builds its CommonProduct list from them).
     */
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
