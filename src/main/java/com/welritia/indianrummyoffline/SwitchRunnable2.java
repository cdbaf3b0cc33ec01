/*
 * A Runnable that passes its stored view and action to one of three static o9 methods chosen by
 * mode. Mode 0 goes to OooO0O0, 1 to OooO0Oo, and any other value to OooO0OO.
 */
package com.welritia.indianrummyoffline;

public final class SwitchRunnable2 implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.g view;
    public final Runnable action;

    public SwitchRunnable2(com.applovin.impl.adview.g v2, Runnable action, int mode) {
        this.mode = mode;
        this.view = v2;
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Runnable action = this.action;
        com.applovin.impl.adview.g view = this.view;
        // The action is only handed over; this class never runs it itself.
        switch (mode) {
            case 0:
                com.applovin.impl.o9.OooO0O0(view, action);
                return;
            case 1:
                com.applovin.impl.o9.OooO0Oo(view, action);
                return;
            default:
                com.applovin.impl.o9.OooO0OO(view, action);
        }
    }
}
