/*
 * Runnable that captures a DelegatingScheduledExecutorService together with a task and its
 * completer, and on run() forwards all three to a static helper on that class. The case number,
 * given last to the constructor, picks the helper: 0 for OooO0o, 1 for OooOO0O, and any other
 * value for OooO0OO. All fields are final, so a given instance repeats the same call each time it
 * runs.
 */
package com.google.firebase.concurrent;

public final class OooO0o implements Runnable {
    // Selects which of the merged lambda bodies run() executes.
    public final int OooOo00;
    public final DelegatingScheduledFuture.Completer OooOo0o;
    public final DelegatingScheduledExecutorService OooOo0;
    public final Runnable OooOo0O;

    /**
     * The helpers are static, so the service instance has to be captured here and passed to them
     * as their first argument.
     */
    public OooO0o(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Runnable runnable, DelegatingScheduledFuture.Completer completer, int i) {
        this.OooOo00 = i;
        this.OooOo0 = delegatingScheduledExecutorService;
        this.OooOo0O = runnable;
        this.OooOo0o = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo00;
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.OooOo0;
        DelegatingScheduledFuture.Completer completer = this.OooOo0o;
        Runnable runnable = this.OooOo0O;
        switch (i) {
            case 0:
                DelegatingScheduledExecutorService.OooO0o(delegatingScheduledExecutorService, runnable, completer);
                return;
            case 1:
                DelegatingScheduledExecutorService.OooOO0O(delegatingScheduledExecutorService, runnable, completer);
                return;
            default:
                DelegatingScheduledExecutorService.OooO0OO(delegatingScheduledExecutorService, runnable, completer);
                return;
        }
    }
}
