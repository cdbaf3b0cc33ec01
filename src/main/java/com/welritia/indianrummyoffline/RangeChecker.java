/*
 * Predicate on an int: isInRange answers whether the value counts as within range.
 */
package com.welritia.indianrummyoffline;

public interface RangeChecker {
    boolean isInRange(int i);
}
