/*
 * Receives billing client connection events: the setup result, and loss of the service connection.
 */
package com.welritia.indianrummyoffline;

import androidx.annotation.NonNull;
import com.android.billingclient.api.BillingResult;

public interface BillingListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();


}
