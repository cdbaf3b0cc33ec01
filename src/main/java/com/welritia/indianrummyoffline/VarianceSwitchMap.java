/*
 * Maps KVariance ordinals to switch case numbers: INVARIANT 1, IN 2, OUT 3, and 0 for any other
 * value.
 */
package com.welritia.indianrummyoffline;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$Variance;

    static {
        // The array is filled in a local and assigned to the static field only when complete; an
        // ignored NoSuchFieldError leaves that slot at 0.
        int[] iArr = new int[KVariance.values().length];
        try {
            iArr[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welritia$indianrummyoffline$Variance = iArr;
    }
}
