/*
 * Relays one success value or error to a downstream observer, handing delivery to
 * parent.postRun(this). onSuccess or onError stores the outcome in a field, then keeps the handle
 * returned by postRun as this object's own reference, so dispose acts on that posted delivery. run
 * forwards the stored error if there is one, otherwise the value.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueOrErrorObserver extends AtomicReference implements ResultObserver, Disposable2, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public Throwable error;
    public final ResultObserver downstream;
    public final EmptyHandler parent;
    public Object value;

    public ValueOrErrorObserver(ResultObserver downstream, EmptyHandler parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override // com.welritia.indianrummyoffline.ResultObserver
    public void onSubscribe(Disposable2 d) {
        // Downstream is told of the subscription only when setOnce succeeds, and it receives this
        // object, so its dispose reaches whatever handle is current.
        if (Disposables.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override // com.welritia.indianrummyoffline.Disposable2
    public void dispose() {
        Disposables.dispose(this);
    }

    @Override // com.welritia.indianrummyoffline.ResultObserver
    public void onError(Throwable t) {
        this.error = t;
        Disposables.replace(this, this.parent.postRun(this));
    }

    @Override // com.welritia.indianrummyoffline.ResultObserver
    public void onSuccess(Object value) {
        this.value = value;
        Disposables.replace(this, this.parent.postRun(this));
    }

    @Override // java.lang.Runnable
    public void run() {
        // A non-null error takes priority; otherwise the value is passed on, even when it is null.
        Throwable th = this.error;
        if (th != null) {
            this.downstream.onError(th);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }
}
