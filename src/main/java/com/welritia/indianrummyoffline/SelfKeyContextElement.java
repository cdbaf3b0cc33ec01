/*
 * Singleton coroutine context element that is its own key. fold applies the operation once to the
 * accumulator and this element, get and minusKey defer to LayoutDirectionUtils lookups by key, and
 * plus merges through ColorMath.plusContext.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class SelfKeyContextElement implements ConstantsBase, ContextKey {
    public static final SelfKeyContextElement INSTANCE = new SelfKeyContextElement();

    @Override
    public final Object fold(Object accumulator, SuspendAction operation) {
        return operation.invoke(accumulator, this);
    }

    @Override
    public final ConstantsBase get(ContextKey key) {
        return LayoutDirectionUtils.getByKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        // Because the element is its own key, INSTANCE is also the key to look it up with.
        return this;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return LayoutDirectionUtils.minusByKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ColorMath.plusContext(this, context);
    }
}
