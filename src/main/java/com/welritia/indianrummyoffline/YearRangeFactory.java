package com.welritia.indianrummyoffline;

public final class YearRangeFactory {
    public YearRangeFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private YearRangeFactory() {
    }

    public final YearRange fromYears$vungle_ads_release(int yearsInt) {
        for (YearRange EACHYEARRANGE : YearRange.values()) {
            IntRange range = EACHYEARRANGE.getRange();
            int start = range.OooOo00;
            int end = range.OooOo0;
            if (start <= yearsInt && yearsInt <= end) {
                return EACHYEARRANGE;
            }
        }
        return YearRange.LESS_THAN_ONE_YEAR;
    }
}
