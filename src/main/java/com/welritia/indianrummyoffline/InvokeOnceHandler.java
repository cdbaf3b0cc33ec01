/*
 * Wraps a handler so it runs at most once, however many times or from however many threads
 * cancellation is reported. A compare-and-set of _invoked from 0 to 1 lets only the first caller
 * through.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends AbstractKeyBase {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");
    /**
     * Stays 0 until the handler has run. It must stay a volatile int with this exact name, because
     * INVOKED_UPDATER looks it up by name.
     */
    private volatile int _invoked;
    public final ElementKey handler;

    public InvokeOnceHandler(ElementKey elementKey) {
        this.handler = elementKey;
    }

    @Override
    public final void onCancellation(Throwable th) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }
}
