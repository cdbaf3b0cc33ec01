package com.welritia.indianrummyoffline;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    /**
     * The marker is ignored; this only calls the private constructor.
     */
    public UtilityHolder(DefaultConstructorMarker marker) {
        this();
    }
}
