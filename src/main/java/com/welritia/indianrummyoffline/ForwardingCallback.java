/*
 * Adapts a callback interface: when a receives a value, it casts that value to s0 and passes it,
 * together with the stored target, flag and index, to one of two static methods of r0 chosen by
 * mode.
 */
package com.welritia.indianrummyoffline;

public final class ForwardingCallback implements com.applovin.impl.gc.a {
    public final int mode;
    public final com.applovin.impl.s0.a listenerTarget;
    public final boolean flag;
    public final int index;

    public ForwardingCallback(com.applovin.impl.s0.a listenerTarget, boolean flag, int index, int mode) {
        this.mode = mode;
        this.listenerTarget = listenerTarget;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void a(Object value) {
        // Mode 0 calls OooOOoo, and every other mode value calls Oooo00O.
        switch (mode) {
            case 0:
                com.applovin.impl.r0.OooOOoo(listenerTarget, flag, index, (com.applovin.impl.s0) value);
                break;
            default:
                com.applovin.impl.r0.Oooo00O(listenerTarget, flag, index, (com.applovin.impl.s0) value);
                break;
        }
    }
}
