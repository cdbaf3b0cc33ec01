package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber that hands each item of a stream to one consumer (the timer texts of the magic box
 * and similar streams). Disposing it cancels the subscription, so nothing more reaches the
 * consumer; the screens dispose it in onDestroy.
 */
public final class BoardListener extends AtomicReference implements SubscriberCallbacks, Disposable2 {
    public final ClickListener consumer;

    public BoardListener(ClickListener consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        Disposables.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object t) {
        if (isDisposed()) {
            return;
        }
        try {
            consumer.accept(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void dispose() {
        Disposables.dispose(this);
    }

    public final boolean isDisposed() {
        return Disposables.isDisposed(get());
    }
}
