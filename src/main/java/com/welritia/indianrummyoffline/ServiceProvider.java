/*
 * A zero-argument function that looks up the DependencyContainer instance for its context and
 * returns the Controller service from it.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ServiceProvider extends AbstractLambda implements Supplier3 {
    final Context context;

    public ServiceProvider(Context context) {
        // 0 is the arity passed to the lambda base class, matching the argument-free invoke.
        super(0);
        this.context = context;
    }

    @Override 
    public final Object invoke() {
        DependencyContainer dependencyContainer = DependencyContainer.Companion.getInstance(this.context);
        return dependencyContainer.getService(Controller.class);
    }
}
