/*
 * Supplier whose invoke wraps the stored Context in a fresh ContextComponent on every call,
 * caching nothing between calls.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextUbInvoker extends AbstractLambda implements Supplier3 {
    final Context context;


    public ContextUbInvoker(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ContextComponent invoke() {
        return new ContextComponent(context);
    }
}
