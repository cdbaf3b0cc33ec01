/*
 * Maps a count of years to a YearRange by scanning the enum constants for the first one whose
 * inclusive range contains it.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

public final class YearRangeFactory {
    /**
     * The marker is ignored; this constructor only delegates to the private one.
     */
    public YearRangeFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private YearRangeFactory() {
    }

    public final YearRange fromYears$vungle_ads_release(int yearsInt) {
        // Constants are checked in declaration order, so when ranges overlap the earliest one
        // wins; both ends of each range are inclusive.
        for (YearRange EACHYEARRANGE : YearRange.values()) {
            IntRange range = EACHYEARRANGE.getRange();
            int start = range.getFirst();
            int end = range.getLast();
            if (start <= yearsInt && yearsInt <= end) {
                return EACHYEARRANGE;
            }
        }
        // Any value that no range covers falls back to LESS_THAN_ONE_YEAR.
        return YearRange.LESS_THAN_ONE_YEAR;
    }
}
