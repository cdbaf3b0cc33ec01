/*
 * Completable deferred value that is attached to a parent when it is built. await delegates to
 * awaitValue, and completeExceptionally returns whatever tryComplete reports for the given
 * throwable.
 */
package com.welritia.indianrummyoffline;

public final class CompletableDeferredImpl extends StateSource implements cx {
    public CompletableDeferredImpl(eh1 parent) {
        super(true);
        attachParent(parent);
    }

    @Override
    public final Object await(Continuation2 $completion) {
        Object result = awaitValue($completion);
        u50 coroutineSingletons = u50.COROUTINE_SUSPENDED;
        return result;
    }

    public final boolean completeExceptionally(Throwable exception) {
        return tryComplete(new ix(false, exception));
    }
}
