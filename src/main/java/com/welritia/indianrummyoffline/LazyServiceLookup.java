/*
 * Supplier that looks up LocatedService from the DependencyContainer for the stored context on
 * each invoke, not at construction.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class LazyServiceLookup extends AbstractLambda implements Supplier3 {
    final Context context;

    public LazyServiceLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(LocatedService.class);
    }
}
