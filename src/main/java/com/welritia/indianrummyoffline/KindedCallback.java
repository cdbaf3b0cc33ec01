/*
 * A callback that binds an s0.a source, an int and two longs. When a(...) is called, it passes
 * them with the delivered s0 object to one of two static r0 methods, picked by kind.
 */
package com.welritia.indianrummyoffline;

public final class KindedCallback implements com.applovin.impl.gc.a {

    public final int kind;

    public final com.applovin.impl.s0.a eventSource;
    public final int intValue;
    public final long longValue;

    public final long secondLongValue;

    /**
     * kind is the last constructor argument but chooses the branch in a(); the other values are
     * forwarded unchanged.
     */
    public KindedCallback(com.applovin.impl.s0.a eventSource, int intValue, long longValue, long secondLongValue, int kind) {
        this.kind = kind;
        this.eventSource = eventSource;
        this.intValue = intValue;
        this.longValue = longValue;
        this.secondLongValue = secondLongValue;
    }

    @Override // com.applovin.impl.gc.a
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes this branch, and any other kind, negative included, takes the
                // default. The delivered object is cast to s0, so any other type throws
                // ClassCastException.
                com.applovin.impl.r0.OooO0Oo(this.eventSource, this.intValue, this.longValue, this.secondLongValue, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooOoO(this.eventSource, this.intValue, this.longValue, this.secondLongValue, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
