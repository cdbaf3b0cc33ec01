/*
 * A zero-argument supplier that, on each invoke, looks up the ProvidedService from the dependency
 * container for the stored context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ServiceLookup extends AbstractLambda implements Supplier3 {
    final Context $context;

    public ServiceLookup(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.$context).getService(ProvidedService.class);
    }
}
