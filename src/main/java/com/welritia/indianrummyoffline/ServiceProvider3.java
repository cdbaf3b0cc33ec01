/*
 * Each invoke call fetches the ApiClient service from the DependencyContainer instance for the
 * stored context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ServiceProvider3 extends AbstractLambda implements Supplier3 {

    final Context context;

    public ServiceProvider3(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(context).getService(ApiClient.class);
    }
}
