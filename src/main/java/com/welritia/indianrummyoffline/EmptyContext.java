/*
 * Singleton coroutine context holding no elements: get finds nothing, fold returns the initial
 * value untouched, minusKey returns itself, and plus returns the other context as is, making it
 * the identity when contexts are combined. readResolve maps deserialized copies back to INSTANCE.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, SuspendAction operation) {
        return initial;
    }

    @Override
    public final ConstantsBase get(ContextKey key) {
        // The key is checked for null even though it is never used; a null key throws.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
