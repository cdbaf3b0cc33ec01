/*
 * Extends BaseMetric with two nullable Long values that subclasses read and write through final
 * accessors.
 */
package com.welritia.indianrummyoffline;

public abstract class LongPairMetric extends BaseMetric {

    /**
     * Both values start as null and stay null until their setters run, so readers must handle
     * null.
     */
    private Long valueFirst;

    private Long valueSecond;

    public LongPairMetric(EnumValue metricType) {
        super(metricType);
    }

    public final Long getValueFirst() {
        return this.valueFirst;
    }

    public final Long getValueSecond() {
        return this.valueSecond;
    }

    public final void setValueFirst(Long l) {
        this.valueFirst = l;
    }

    public final void setValueSecond(Long l) {
        this.valueSecond = l;
    }
}
