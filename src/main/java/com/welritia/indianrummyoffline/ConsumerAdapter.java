/*
 * Adapts a stored owner and index to the com.applovin.impl.gc.a callback: a(Object) casts its
 * argument to com.applovin.impl.s0 and passes owner, index and that argument to one of five static
 * methods of com.applovin.impl.r0, picked by kind.
 */
package com.welritia.indianrummyoffline;

public final class ConsumerAdapter implements com.applovin.impl.gc.a {
    public final int kind;
    public final com.applovin.impl.s0.a owner;
    public final int index;

    public ConsumerAdapter(com.applovin.impl.s0.a owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void a(Object instance) {
        // Kinds 0 to 3 each select one method; every other value, negatives included, falls to
        // OoooOoO. An argument of another type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.OooOoo0(this.owner, this.index, (com.applovin.impl.s0) instance);
                break;
            case 1:
                com.applovin.impl.r0.OooOOo(this.owner, this.index, (com.applovin.impl.s0) instance);
                break;
            case 2:
                com.applovin.impl.r0.Ooooo0o(this.owner, this.index, (com.applovin.impl.s0) instance);
                break;
            case 3:
                com.applovin.impl.r0.OooO0o(this.owner, this.index, (com.applovin.impl.s0) instance);
                break;
            default:
                com.applovin.impl.r0.OoooOoO(this.owner, this.index, (com.applovin.impl.s0) instance);
                break;
        }
    }
}
