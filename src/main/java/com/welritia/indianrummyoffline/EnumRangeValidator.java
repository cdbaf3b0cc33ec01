/*
 * Shared singleton that accepts an int exactly when LifecycleState.forNumber maps it to a non-null
 * constant.
 */
package com.welritia.indianrummyoffline;

public final class EnumRangeValidator implements RangeChecker {
    public static final EnumRangeValidator INSTANCE = new EnumRangeValidator();

    @Override
    public final boolean isInRange(int value) {
        return LifecycleState.forNumber(value) != null;
    }
}
