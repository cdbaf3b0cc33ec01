/*
 * Callback implementing gc.a that holds an s0.a object and an Exception. When a(obj) fires, it
 * casts obj to s0 and forwards all three to one of four static r0 methods picked by mode. Modes 0,
 * 1 and 2 each have their own method; any other value goes to Oooo0oO.
 */
package com.welritia.indianrummyoffline;

public final class ResultCallback2 implements com.applovin.impl.gc.a {

    public final int mode;
    public final com.applovin.impl.s0.a parameters;
    public final Exception error;

    public ResultCallback2(com.applovin.impl.s0.a parameters, Exception error, int mode) {
        this.mode = mode;
        this.parameters = parameters;
        this.error = error;
    }

    /**
     * obj must be an s0, or the cast throws ClassCastException before any r0 method runs.
     */
    @Override
    public final void a(Object obj) {
        switch (mode) {
            case 0:
                com.applovin.impl.r0.Oooo0oo(parameters, error, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.Oooo00o(parameters, error, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.OooOo00(parameters, error, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.Oooo0oO(parameters, error, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
