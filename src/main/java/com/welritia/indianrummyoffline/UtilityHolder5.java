/*
 * Stateless class; its public constructor ignores its DefaultConstructorMarker argument and
 * delegates.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder5 {

    public UtilityHolder5(DefaultConstructorMarker tag) {
        this();
    }

    private UtilityHolder5() {
    }

}
