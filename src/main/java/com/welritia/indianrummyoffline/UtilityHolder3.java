/*
 * A stateless holder, built only through the public marker constructor.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder3 {
    public UtilityHolder3(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder3() {
    }
}
