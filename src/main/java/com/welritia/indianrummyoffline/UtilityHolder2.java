/*
 * Has no state; its public constructor taking a DefaultConstructorMarker only delegates to the
 * private no-argument one.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder2 {


    private UtilityHolder2() {
    }

    public UtilityHolder2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
