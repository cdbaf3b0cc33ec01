/*
 * Zero-argument supplier whose invoke fetches SdkService from the DependencyContainer for the
 * stored context on every call, without caching the result.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class SdkServiceLookupLambda extends AbstractLambda implements Supplier3 {
    final Context $context;

    public SdkServiceLookupLambda(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.$context).getService(SdkService.class);
    }
}
