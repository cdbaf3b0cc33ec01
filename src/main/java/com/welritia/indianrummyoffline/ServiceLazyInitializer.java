/*
 * Supplier that, on each invoke, fetches the SdkService from the dependency container instance for
 * the stored context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ServiceLazyInitializer extends AbstractLambda implements Supplier3 {
    final Context context;

    public ServiceLazyInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(context).getService(SdkService.class);
    }
}
