/*
 * Defers a call that passes a stored exception and builder to one of two static methods of
 * com.applovin.impl.q1.a, and kind chooses which one runs.
 */
package com.welritia.indianrummyoffline;

public final class AdErrorRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.q1.a target;
    public final Exception error;

    public AdErrorRunnable(com.applovin.impl.q1.a builder, Exception exception, int i) {
        this.kind = i;
        this.target = builder;
        this.error = exception;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first method, and every other value, not just 1, falls to the second.
        switch (this.kind) {
            case 0:
                com.applovin.impl.q1.a.OooO0oO(this.target, this.error);
                return;
            default:
                com.applovin.impl.q1.a.OooO0oo(this.target, this.error);
        }
    }
}
