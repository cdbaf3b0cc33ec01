/*
 * Callable built from a single Runnable that returns whatever one static helper yields for it. It
 * uses LimitedConcurrencyExecutorService.OooO0O0 for case 0 and
 * PausableExecutorServiceImpl.OooO0O0 for any other number. The constructor takes the case number
 * second.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

public final class OooOOO0 implements Callable {
    // Selects which of the merged lambda bodies call() executes.
    public final int OooOo00;
    public final Runnable OooOo0;

    public OooOOO0(Runnable runnable, int i) {
        this.OooOo00 = i;
        this.OooOo0 = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object call;
        int i = this.OooOo00;
        Runnable runnable = this.OooOo0;
        switch (i) {
            case 0:
                call = LimitedConcurrencyExecutorService.OooO0O0(runnable);
                return call;
            default:
                call = PausableExecutorServiceImpl.OooO0O0(runnable);
                return call;
        }
    }
}
