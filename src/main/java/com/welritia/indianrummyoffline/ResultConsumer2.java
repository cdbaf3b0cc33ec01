/*
 * A callback that takes one result object and hands it, cast to s0, together with the three stored
 * objects, to one of three static r0 methods chosen by kind.
 */
package com.welritia.indianrummyoffline;

public final class ResultConsumer2 implements com.applovin.impl.gc.a {
    public final int kind;
    public final com.applovin.impl.s0.a sourceA;
    public final com.applovin.impl.mc mediator;
    public final com.applovin.impl.td handler;

    public ResultConsumer2(com.applovin.impl.s0.a source, com.applovin.impl.mc mediator, com.applovin.impl.td handler, int mode) {
        this.kind = mode;
        this.sourceA = source;
        this.mediator = mediator;
        this.handler = handler;
    }

    @Override
    public final void a(Object obj) {
        int mode = this.kind;
        com.applovin.impl.mc mediator = this.mediator;
        com.applovin.impl.s0.a sourceA = this.sourceA;
        com.applovin.impl.td handler = this.handler;
        // Kinds 0 and 1 each have their own method, and every other kind, negatives included,
        // takes the default. The cast throws ClassCastException when obj is not an s0.
        switch (mode) {
            case 0:
                com.applovin.impl.r0.OooOOOo(sourceA, mediator, handler, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.OooO0OO(sourceA, mediator, handler, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooO0oO(sourceA, mediator, handler, (com.applovin.impl.s0) obj);
        }
    }
}
