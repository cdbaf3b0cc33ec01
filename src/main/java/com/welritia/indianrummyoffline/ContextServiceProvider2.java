/*
 * A zero-argument lambda that, each time it is invoked, looks up the container for the captured
 * Context and returns its ContainerService.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextServiceProvider2 extends AbstractLambda implements Supplier3 {
    final Context $context;

    public ContextServiceProvider2(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.$context).getService(ContainerService.class);
    }
}
