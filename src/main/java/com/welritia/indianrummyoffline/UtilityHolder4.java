/*
 * Can be created only through the public constructor that takes a DefaultConstructorMarker, which
 * delegates to the private no-argument one.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

final public class UtilityHolder4 {
    public UtilityHolder4(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder4() {
    }
}
