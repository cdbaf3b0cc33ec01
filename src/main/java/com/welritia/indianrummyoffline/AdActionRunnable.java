/*
 * Packs an ad unit and a mode code into a Runnable so that one of five static zj methods can run
 * later, for example after being posted to another thread. Only the mode picks which method runs.
 */
package com.welritia.indianrummyoffline;

public final class AdActionRunnable implements Runnable {
    public final int mode;
    public final com.ironsource.zj adUnit;

    public AdActionRunnable(com.ironsource.zj adUnit, int mode) {
        this.mode = mode;
        this.adUnit = adUnit;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 each map to their own method. Any other value, negative ones included,
        // falls through to OooOO0.
        switch (this.mode) {
            case 0:
                com.ironsource.zj.OooO(this.adUnit);
                return;

            case 1:
                com.ironsource.zj.OooO0OO(this.adUnit);
                return;

            case 2:
                com.ironsource.zj.OooOOO0(this.adUnit);
                return;

            case 3:
                com.ironsource.zj.OooO0oo(this.adUnit);
                return;

            default:
                com.ironsource.zj.OooOO0(this.adUnit);
        }
    }
}
