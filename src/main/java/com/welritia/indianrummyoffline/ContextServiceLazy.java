package com.welritia.indianrummyoffline;

import android.content.Context;

/**
 * Looks up the op0 service for the given context when invoked.
 */
public final class ContextServiceLazy extends fo1 implements tz0 {
    final Context context;

    public ContextServiceLazy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // This class keeps no result of its own; each call asks ia3 again.
        return ia3.Companion.getInstance(this.context).getService(op0.class);
    }
}
