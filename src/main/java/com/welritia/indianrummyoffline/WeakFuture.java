/*
 * Adapts a FutureDelegate into a ResultHolder, passing listener registration, status checks, get
 * and toString straight to the delegate. The delegate is created here with this wrapper as its
 * argument. Only cancel adds work: when it succeeds, it also clears the owner's tag and completer
 * and sets the owner's future to null. The owner sits behind a WeakReference, so this object does
 * not keep it reachable.
 */
package com.welritia.indianrummyoffline;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link ResultHolder} that forwards to a {@link FutureDelegate} and holds its
 * {@link FutureOwner} only weakly.
 */
public final class WeakFuture implements ResultHolder {
    public final WeakReference<FutureOwner> ownerRef;
    
    public final FutureDelegate innerFuture;
    
    public WeakFuture(FutureOwner owner) {
        innerFuture = new FutureDelegate(this);
        ownerRef = new WeakReference<>(owner);
    }
    
    @Override
    public void addListener(Runnable listener, Executor executor) {
        innerFuture.addListener(listener, executor);
    }
    
    @Override
    public boolean cancel(boolean interrupt) {
        // The owner is read before cancelling. If it has already been collected, the reference
        // yields null and only the delegate is cancelled.
        FutureOwner owner = ownerRef.get();
        boolean wasCancelled = innerFuture.cancel(interrupt);
        
        /*
         * If the cancellation was successful, clear the references held by the owner.
         */
        if (wasCancelled && owner != null) {
            // The cleanup runs only when the delegate reports that the cancel took effect, so an
            // unsuccessful cancel leaves the owner's fields untouched.
            owner.tag = null;
            owner.completer = null;
            owner.future.set(null);
        }
        return wasCancelled;
    }
    
    @Override
    public boolean isCancelled() {
        return innerFuture.isCancelled();
    }
    
    @Override
    public boolean isDone() {
        return innerFuture.isDone();
    }
    
    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return innerFuture.get();
    }
    
    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return innerFuture.get(timeout, unit);
    }
    
    @Override
    public String toString() {
        return innerFuture.toString();
    }
}
