/*
 * A zero-argument function that looks up the Controller service from the DependencyContainer for
 * the stored context on every invoke call; it keeps no result of its own.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class LazyServiceProvider2 extends AbstractLambda implements Function0 {
    final Context context;

    public LazyServiceProvider2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(Controller.class);
    }
}
