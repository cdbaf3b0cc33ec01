/*
 * Runnable that calls one of four static AppStartTrace methods on the stored trace, chosen by the
 * integer fixed at construction, so a single class can serve as several distinct callbacks.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int taskId;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int i) {
        this.taskId = i;
        this.trace = appStartTrace;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        AppStartTrace appStartTrace = this.trace;
        // Ids 0, 1 and 2 each select their own method; any other value, negatives included, falls
        // through to OooO0o.
        switch (i) {
            case 0:
                AppStartTrace.OooO0OO(appStartTrace);
                return;
            case 1:
                AppStartTrace.OooO0Oo(appStartTrace);
                return;
            case 2:
                AppStartTrace.OooO0O0(appStartTrace);
                return;
            default:
                AppStartTrace.OooO0o(appStartTrace);
                return;
        }
    }
}
