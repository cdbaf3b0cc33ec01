package com.welritia.indianrummyoffline;

final public class UtilityHolder4 {
    /**
     * Delegates to the private no-argument constructor.
     */
    public UtilityHolder4(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder4() {
    }
}
