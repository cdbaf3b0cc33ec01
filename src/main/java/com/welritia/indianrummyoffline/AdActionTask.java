/*
 * Defers a call into z6.a until the task is run: the constructor stores an action code and two
 * objects, and run() passes both objects to one of four static z6.a methods chosen by the code.
 */
package com.welritia.indianrummyoffline;

public final class AdActionTask implements Runnable {
    public final int OooOo00;
    public final com.applovin.impl.z6.a OooOo0;
    public final com.applovin.impl.z6 OooOo0O;

    public AdActionTask(com.applovin.impl.z6.a aVar, com.applovin.impl.z6 z6Var, int i) {
        this.OooOo00 = i;
        this.OooOo0 = aVar;
        this.OooOo0O = z6Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo00;
        com.applovin.impl.z6 z6Var = this.OooOo0O;
        com.applovin.impl.z6.a aVar = this.OooOo0;
        // Codes 0, 1 and 2 each pick their own method; every other code, negative ones included,
        // falls to the default.
        switch (i) {
            case 0:
                com.applovin.impl.z6.a.OooO00o(aVar, z6Var);
                return;
            case 1:
                com.applovin.impl.z6.a.OooO0OO(aVar, z6Var);
                return;
            case 2:
                com.applovin.impl.z6.a.OooO0o0(aVar, z6Var);
                return;
            default:
                com.applovin.impl.z6.a.OooO0O0(aVar, z6Var);
                return;
        }
    }
}
