/*
 * Callback for an AppLovin internal interface. It casts the received object to s0 and passes it,
 * with the stored owner and label, to one of two static r0 methods, chosen by kind.
 */
package com.welritia.indianrummyoffline;

final public class TaskDispatcher2
    implements com.applovin.impl.gc.a {
    public final int kind;
    public final com.applovin.impl.s0.a owner;
    public final String label;

    public TaskDispatcher2(com.applovin.impl.s0.a owner, String label, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        com.applovin.impl.s0.a owner = this.owner;
        String label = this.label;
        switch (kind) {
            case 0:
                com.applovin.impl.r0.OooOOo0(owner, label, (com.applovin.impl.s0) obj);
                return;
            // Only kind 0 takes the first method; every other value, including negatives, takes
            // the second.
            default:
                com.applovin.impl.r0.OooooOO(owner, label, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
