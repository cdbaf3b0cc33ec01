/*
 * A class that cannot be instantiated directly: its only public constructor takes a marker
 * argument and delegates to the private one.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsHolder {
    public ConstantsHolder(DefaultConstructorMarker constructorTag) {
        this();
    }

    private ConstantsHolder() {
    }
}
