/*
 * Holds one ad unit's id, type, network, placement and priority as fields fixed at construction;
 * only placement also has a getter.
 */
package com.welritia.indianrummyoffline;

public final class AdUnitConfig {
    public final String unitId;
    public final String type;
    public final String network;
    public final String placement;
    /**
     * Boxed, so priority may be null, and unboxing a null priority to int throws
     * NullPointerException.
     */
    public final Integer priority;

    public AdUnitConfig(String unitId, String type, String network, String placement, Integer priority) {
        this.unitId = unitId;
        this.type = type;
        this.network = network;
        this.placement = placement;
        this.priority = priority;
    }

    public String getPlacement(){
        return placement;
    }
}
