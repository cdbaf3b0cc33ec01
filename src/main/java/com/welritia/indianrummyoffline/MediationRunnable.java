/*
 * Wraps a call on g in a Runnable. run passes the stored mediator, container, callback and
 * activity to one of two static methods of g, chosen by mode.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.g;

public final class MediationRunnable implements Runnable {
    public final int mode;
    public final g mediator;
    public final ViewGroup container;
    public final AdCallback callback;
    public final Activity activity;

    public MediationRunnable(g mediator, ViewGroup container, AdCallback callback, Activity activity, int mode) {
        this.mode = mode;
        this.mediator = mediator;
        this.container = container;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // mode 0 selects OooOO0; every other value selects OooOOO.
        switch (this.mode) {
            case 0:
                g.OooOO0(mediator, container, callback, activity);
                break;
            default:
                g.OooOOO(mediator, container, callback, activity);
                break;
        }
    }
}
