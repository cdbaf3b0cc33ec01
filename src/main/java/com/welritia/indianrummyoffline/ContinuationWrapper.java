/*
 * Wraps a continuation together with a separately supplied call context. Results go straight to
 * the delegate, while getContext returns the context given at construction rather than the
 * delegate's.
 */
package com.welritia.indianrummyoffline;

public final class ContinuationWrapper implements Continuation2, CallerFrame {
    public final Continuation2 delegate;
    public final CallContext context;

    public ContinuationWrapper(Continuation2 delegate, CallContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Returns null when the delegate is not a CallerFrame, so the caller chain ends at this
        // wrapper.
        Continuation2 continuation = this.delegate;
        return continuation instanceof CallerFrame ? (CallerFrame) continuation : null;
    }

    @Override
    public final CallContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
