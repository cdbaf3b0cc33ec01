package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {

    private UtilityHolder() {
    }

    /**
     * Takes a marker only to reach the private constructor; the marker value is ignored.
     */
    public UtilityHolder(DefaultConstructorMarker constructorTag) {
        this();
    }
}
