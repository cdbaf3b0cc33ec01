/*
 * Wraps one of three deferred calls as a Runnable, chosen by the case number given first to the
 * constructor. Case 0 passes a CustomThreadFactory and a Runnable to that class's helper. Case 1
 * passes a Callable and a completer to DelegatingScheduledExecutorService. Any other value gives
 * LimitedConcurrencyExecutor its executor and task.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;

public final class OooO00o implements Runnable {
    // Selects which of the merged lambda bodies run() executes.
    public final int OooOo00;
    public final Object OooOo0O;
    public final Object OooOo0;

    public OooO00o(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0 = target;
        this.OooOo0O = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo00;
        Object argument = this.OooOo0O;
        Object target = this.OooOo0;
        // Each branch casts the stored Objects, so objects that do not match the chosen case cause
        // a ClassCastException when run() is called.
        switch (i) {
            case 0:
                CustomThreadFactory.OooO00o((CustomThreadFactory) target, (Runnable) argument);
                return;
            case 1:
                DelegatingScheduledExecutorService.OooOO0o((Callable) target, (DelegatingScheduledFuture.Completer) argument);
                return;
            default:
                LimitedConcurrencyExecutor.OooO00o((LimitedConcurrencyExecutor) target, (Runnable) argument);
                return;
        }
    }
}
