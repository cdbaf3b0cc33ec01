/*
 * Holds a Runnable and a completer and, when run, passes both to one of three
 * DelegatingScheduledExecutorService helpers picked by the case number. Both fields are declared
 * with their exact types, so no cast happens in run(). The constructor takes the case number last.
 */
package com.google.firebase.concurrent;

public final class OooO0OO implements Runnable {
    // Selects which of the merged lambda bodies run() executes.
    public final int OooOo00;
    public final DelegatingScheduledFuture.Completer OooOo0O;
    public final Runnable OooOo0;

    public OooO0OO(Runnable runnable, DelegatingScheduledFuture.Completer completer, int i) {
        this.OooOo00 = i;
        this.OooOo0 = runnable;
        this.OooOo0O = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo00;
        DelegatingScheduledFuture.Completer completer = this.OooOo0O;
        Runnable runnable = this.OooOo0;
        switch (i) {
            case 0:
                DelegatingScheduledExecutorService.OooO0oo(runnable, completer);
                return;
            case 1:
                DelegatingScheduledExecutorService.OooO0O0(runnable, completer);
                return;
            // Every value other than 0 and 1 reaches OooOO0.
            default:
                DelegatingScheduledExecutorService.OooOO0(runnable, completer);
                return;
        }
    }
}
