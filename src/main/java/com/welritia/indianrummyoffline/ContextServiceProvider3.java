/*
 * A no-argument supplier that, on every invoke, looks up the ServiceType service from the
 * DependencyContainer instance for its stored Context, with no caching here.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextServiceProvider3 extends AbstractLambda implements Supplier3 {
    final Context $context;

    public ContextServiceProvider3(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.$context).getService(ServiceType.class);
    }
}
