/*
 * Callable that forwards a captured object and a Runnable to a static helper and returns that
 * helper's result unchanged. Case 0 goes to LimitedConcurrencyExecutorService and any other number
 * goes to PausableExecutorServiceImpl. The object is passed on uncast, so what it must be is
 * decided by those helpers.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

public final class OooOO0O implements Callable {
    // Selects which of the merged lambda bodies call() executes.
    public final int OooOo00;
    public final Object OooOo0O;
    public final Runnable OooOo0;

    public OooOO0O(int i, Object obj, Runnable runnable) {
        this.OooOo00 = i;
        this.OooOo0 = runnable;
        this.OooOo0O = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object call;
        int i = this.OooOo00;
        Object obj = this.OooOo0O;
        Runnable runnable = this.OooOo0;
        switch (i) {
            case 0:
                call = LimitedConcurrencyExecutorService.OooO0OO(obj, runnable);
                return call;
            default:
                call = PausableExecutorServiceImpl.OooO00o(obj, runnable);
                return call;
        }
    }
}
