/*
 * Receives per-frame timing from an Android Window and records selected FrameMetrics values into
 * the owner's stats slots. Each bit of the owner's enabledMask turns one metric on. A bit of value
 * 2^k always writes stats[k]; for example bit 1 records metric 8 into stats[0].
 */
package com.welritia.indianrummyoffline;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsCollector owner;

    public FrameMetricsListener(FrameMetricsCollector frameMetricsCollector) {
        this.owner = frameMetricsCollector;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        FrameMetricsCollector frameMetricsCollector = this.owner;
        if ((frameMetricsCollector.enabledMask & 1) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector.stats[0], frameMetrics.getMetric(8));
        }
        FrameMetricsCollector frameMetricsCollector2 = this.owner;
        // The mask is read again here and then used for every remaining bit, so a change during
        // the callback affects only the first check.
        int mask = frameMetricsCollector2.enabledMask;
        if ((mask & 2) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[1], frameMetrics.getMetric(1));
        }
        if ((mask & 4) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[2], frameMetrics.getMetric(3));
        }
        if ((mask & 8) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[3], frameMetrics.getMetric(4));
        }
        if ((mask & 16) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[4], frameMetrics.getMetric(5));
        }
        // Bit 64 is tested before bit 32, but each bit still writes its own slot: stats[6] and
        // stats[5].
        if ((mask & 64) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[6], frameMetrics.getMetric(7));
        }
        if ((mask & 32) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[5], frameMetrics.getMetric(6));
        }
        if ((mask & 128) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[7], frameMetrics.getMetric(0));
        }
        if ((mask & 256) != 0) {
            FrameMetricsCollector.record(frameMetricsCollector2.stats[8], frameMetrics.getMetric(2));
        }
    }
}
