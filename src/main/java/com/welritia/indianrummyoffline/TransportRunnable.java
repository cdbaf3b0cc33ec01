/*
 * Runnable that calls one of two static TransportManager methods on a stored manager, picked by an
 * action code fixed at construction.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int action;
    public final TransportManager transportManager;

    public TransportRunnable(TransportManager transportManager, int action) {
        this.action = action;
        this.transportManager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        TransportManager transportManager = this.transportManager;
        // Action 0 selects OooO0O0, and every other value, negatives included, falls through to
        // OooO0Oo.
        switch (i) {
            case 0:
                TransportManager.OooO0O0(transportManager);
                return;
            default:
                TransportManager.OooO0Oo(transportManager);
                return;
        }
    }
}
