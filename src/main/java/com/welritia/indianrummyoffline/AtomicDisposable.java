/*
 * Wraps a single Disposable in an AtomicReference so it can be disposed at most once across
 * threads. The held reference starts as another AtomicDisposable, and DisposableHelper swaps in
 * its shared disposed marker when dispose is called.
 */
package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable(AtomicDisposable initial) {
        // lazySet gives an ordered write without a full fence, which is enough for setup before
        // the object is shared.
        lazySet(initial);
    }

    public final boolean isDisposed() {
        // True only when the stored reference is DisposableHelper's disposed marker.
        return DisposableHelper.isDisposed(((Disposable) get()));
    }

    @Override
    public final void dispose() {
        // Atomically replaces the current value with the disposed marker and disposes the previous
        // value, so repeated calls have no further effect.
        DisposableHelper.dispose(this);
    }
}
