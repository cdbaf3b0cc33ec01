/*
 * Supplies the AdViewController on demand: each invoke call asks the DependencyContainer instance
 * for the stored context to resolve that service, so nothing is looked up at construction.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class AdViewControllerProvider extends Lambda implements Supplier3 {
    final Context context;

    public AdViewControllerProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(AdViewController.class);
    }
}
