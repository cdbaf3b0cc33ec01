/*
 * Holds the bounds and options for a date picker: start and end instants in milliseconds, the
 * instant to open at, the first day of the week and a date validator. All of them are copied from
 * a DateConstraintsBuilder. The static defaults are built by passing month dates through
 * UtcCalendars.
 */
package com.welritia.indianrummyoffline;

import java.util.Calendar;

public final class DateRangeConstraints {
    public long end = DEFAULT_END;
    public long start = DEFAULT_START;

    public static final long DEFAULT_START;
    public static final long DEFAULT_END;

    // Default range: January 1900 to December 2100
    static {
        // Months are zero-based here: 0 is January, and 11 below is December.
        MonthDate firstMonth = MonthDate.of(1900, 0);
        Calendar startCalendar = UtcCalendars.create(null);
        startCalendar.setTimeInMillis(firstMonth.millis);
        DEFAULT_START = UtcCalendars.toUtc(startCalendar).getTimeInMillis();
        MonthDate lastMonth = MonthDate.of(2100, 11);
        Calendar endCalendar = UtcCalendars.create(null);
        endCalendar.setTimeInMillis(lastMonth.millis);
        DEFAULT_END = UtcCalendars.toUtc(endCalendar).getTimeInMillis();
    }

    /**
     * Field initializers run before the constructor body, which then overwrites start, end and
     * validator with the builder's values.
     */
    public ParcelableItem validator = new AllDatesValidator(Long.MIN_VALUE);
    public Long openAt;
    public final int firstDayOfWeek;

    public DateRangeConstraints(DateConstraintsBuilder builder) {
        this.start = builder.start.millis;
        this.end = builder.end.millis;
        // builder.openAt must be non-null, or reading millis throws NullPointerException.
        this.openAt = builder.openAt.millis;
        this.firstDayOfWeek = builder.firstDayOfWeek;
        this.validator = builder.validator;
    }
}
