/*
 * Adapts a gc.a callback into a call to one of seven static r0 methods. The action fixed at
 * construction picks the method, which receives the stored s0.a target together with the event.
 */
package com.welritia.indianrummyoffline;

public final class EventConsumer implements com.applovin.impl.gc.a {
    public final int action;
    public final com.applovin.impl.s0.a target;

    public EventConsumer(com.applovin.impl.s0.a aVar, int i) {
        this.action = i;
        this.target = aVar;
    }

    @Override // com.applovin.impl.gc.a
    public final void a(Object obj) {
        int i = this.action;
        com.applovin.impl.s0.a aVar = this.target;
        // Values 0 to 5 pick distinct methods, and any other value falls through to Oooo. The
        // event object must be an s0, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                com.applovin.impl.r0.OooO(aVar, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.OoooO0(aVar, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.OooOO0(aVar, (com.applovin.impl.s0) obj);
                return;
            case 3:
                com.applovin.impl.r0.OooO0O0(aVar, (com.applovin.impl.s0) obj);
                return;
            case 4:
                com.applovin.impl.r0.OooOoO0(aVar, (com.applovin.impl.s0) obj);
                return;
            case 5:
                com.applovin.impl.r0.OoooOO0(aVar, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.Oooo(aVar, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
