/*
 * Looks up a ValueEnum by its raw integer value in ValueEnum.rawValueMap.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueLookup {
    /**
     * Kotlin synthetic constructor that only forwards to the private one.
     */
    public ValueLookup(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ValueLookup() {
    }

    public final ValueEnum fromRawValue(Integer rawValue) {
        return (ValueEnum) ValueEnum.rawValueMap.get(rawValue);
    }
}
