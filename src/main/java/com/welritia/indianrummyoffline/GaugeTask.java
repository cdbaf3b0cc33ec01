/*
 * Runs one of two static GaugeManager routines with a session id and an application process state
 * captured at construction. The kind field picks the routine on each run: 0 selects OooO0Oo and
 * every other value selects OooO0OO, so one class serves both jobs.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int kind;
    public final GaugeManager manager;
    public final ApplicationProcessState processState;
    public final String sessionId;

    public GaugeTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState applicationProcessState, int kind) {
        this.kind = kind;
        this.manager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        GaugeManager gaugeManager = this.manager;
        ApplicationProcessState applicationProcessState = this.processState;
        String sessionId = this.sessionId;
        // Example: a task built with kind 1, or kind 7, reaches the default branch.
        switch (i) {
            case 0:
                GaugeManager.OooO0Oo(gaugeManager, sessionId, applicationProcessState);
                return;
            default:
                GaugeManager.OooO0OO(gaugeManager, sessionId, applicationProcessState);
                return;
        }
    }
}
