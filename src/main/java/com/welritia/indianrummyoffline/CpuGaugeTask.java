/*
 * Runnable that defers one of two static CpuGaugeCollector calls, chosen by an integer mode, and
 * passes the stored collector and timer to it when run.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int mode;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.mode = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO0O0; every other value, such as 1 or -5, falls through to OooO00o.
        switch (this.mode) {
            case 0:
                CpuGaugeCollector.OooO0O0(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.OooO00o(this.collector, this.timer);
                return;
        }
    }
}
