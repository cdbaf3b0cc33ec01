/*
 * Mutable holder for an impression listener and a minimum viewable percentage. The setter does no
 * range check, so any int is accepted.
 */
package com.welritia.indianrummyoffline;

final public class ImpressionConfig {

    /**
     * Stays 0 until it is set.
     */
    private int minViewablePercent;
    private ImpressionListener impressionListener;

    public final int getMinViewablePercent() {
        return minViewablePercent;
    }

    public final void setMinViewablePercent(int minViewablePercent) {
        this.minViewablePercent = minViewablePercent;
    }

    public final ImpressionListener getImpressionListener() {
        return impressionListener;
    }

    public final void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }
}
