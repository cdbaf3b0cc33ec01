/*
 * Zero-argument function that, on each invoke, fetches the container instance for the stored
 * context and returns its ApiClient service. Nothing is cached here, so every call repeats the
 * lookup.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextServiceProvider extends LambdaBase implements Function0 {
    final Context context;

    public ContextServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        DependencyContainer.Companion companion = DependencyContainer.Companion;
        return companion.getInstance(this.context).getService(ApiClient.class);
    }
}
