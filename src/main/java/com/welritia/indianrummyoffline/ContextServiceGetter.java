/*
 * A no-argument function that defers a service lookup. Each call to invoke resolves the
 * DependencyContainer for the stored context and returns its PlatformService.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextServiceGetter extends Lambda implements Function0 {
    final Context context;


    public ContextServiceGetter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(context).getService(PlatformService.class);
    }
}
