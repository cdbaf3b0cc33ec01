/*
 * Defers one of two CrashlyticsCore static calls to whatever runs this Runnable; each call
 * receives the captured core and throwable.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {
    public final int action;

    public final CrashlyticsCore core;

    public final Throwable error;

    public CrashlyticsTask(CrashlyticsCore core, Throwable throwable2, int i) {
        this.action = i;
        this.core = core;
        this.error = throwable2;
    }

    @Override
    public final void run() {
        // Action 0 selects OooO0OO; every other value, negatives included, selects OooO0O0.
        int i = action;
        if (i == 0) {
            CrashlyticsCore.OooO0OO((CrashlyticsCore) this.core, (Throwable) this.error);
        } else {
            CrashlyticsCore.OooO0O0((CrashlyticsCore) this.core, (Throwable) this.error);
        }
    }
}
