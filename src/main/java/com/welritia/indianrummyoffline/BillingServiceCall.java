/*
 * Wraps one call to the billing service held by a BillingConnection as a Callable, so it can be
 * submitted to an executor. The constructor captures the request arguments, and call() forwards
 * them along with the app's package name.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {

    public final BillingConnection connection;

    public final int version;

    public final String itemId;

    public final String itemType;

    public final Bundle extras;

    public BillingServiceCall(BillingConnection connection, int i, String str, String str2, PurchaseInfo purchaseInfo, Bundle bundle) {
        this.connection = connection;
        this.version = i;
        this.itemId = str;
        this.itemType = str2;
        this.extras = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        BillingConnection billingConnection = this.connection;
        int i = this.version;
        String str = this.itemId;
        String str2 = this.itemType;
        Bundle bundle = this.extras;
        // The package name is read from the connection's context when call() runs, not when the
        // object is built, and the fifth argument is always null. A RemoteException from the
        // service propagates out of call().
        return billingConnection.billingService.zzg(i, billingConnection.context.getPackageName(), str, str2, null, bundle);
    }
}
