/*
 * Runnable that, when run, calls one of six static oc methods on the stored connection. The type
 * code fixed at construction chooses the method.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.oc;

public final class SwitchRunnable3 implements Runnable {
    public final int type;
    public final oc connection;

    public SwitchRunnable3(oc connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int i = this.type;
        oc connection = this.connection;
        // Each code from 0 to 4 selects its own method.
        switch (i){
            case 0:{
                oc.OooO(connection);
                break;
            }

            case 1:{
                oc.OooOO0(connection);
                break;
            }

            case 2:{
                oc.OooOO0O(connection);
                break;
            }

            case 3:{
                oc.OooO0o(connection);
                break;
            }

            case 4:{
                oc.OooO0oo(connection);
                break;
            }

            // Any other code, negatives included, runs this call.
            default:{
                oc.OooO0oO(connection);
            }
        }
    }
}
