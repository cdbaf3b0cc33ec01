/*
 * Thread-safe object pool: acquire and release run the base pool's logic while holding a private
 * lock, so concurrent callers can't interleave inside them.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends ObjectPool {

    public final Object lock;

    public SynchronizedPool(int maxSize) {
        super(maxSize, 1);
        this.lock = new Object();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean release(Object instance) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean result;

        synchronized (this.lock) {
            result = super.release(instance);
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object acquire() {
        Object result;

        synchronized (this.lock) {
            result = super.acquire();
        }

        return result;
    }
}
