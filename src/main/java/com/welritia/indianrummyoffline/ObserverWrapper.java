/*
 * Forwards every signal straight to downstream while keeping the upstream Disposable for
 * cancellation. The object is itself an AtomicReference, separate from the upstream reference, and
 * dispose acts on both.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper extends AtomicReference implements SubscriberCallbacks, Disposable {
    private static final long serialVersionUID = 8094547886072529208L;

    public final SubscriberCallbacks downstream;

    public final AtomicReference upstream;

    public ObserverWrapper(SubscriberCallbacks downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Upstream is disposed first, then the wrapper's own reference, which onSubscribe never
        // sets.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }
}
