/*
 * Supplies the ApiClient service from the DependencyContainer tied to a context, looking it up on
 * each invoke() call rather than once at construction.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class LazyServiceProvider extends AbstractLambda implements Supplier3 {
    final Context context;

    public LazyServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(ApiClient.class);
    }
}
