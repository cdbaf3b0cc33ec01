/*
 * Each invoke resolves ApiService from the DependencyContainer instance for the stored context and
 * keeps no result of its own.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ServiceLookup extends LambdaBase implements Function0 {
    final Context context;

    public ServiceLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(ApiService.class);
    }
}
