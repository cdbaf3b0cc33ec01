/*
 * Wraps a raw clock reading as a time mark. Marks are ordered by the saturating difference of
 * their readings, and equality and hash use only the reading.
 */
package com.welritia.indianrummyoffline;

public final class ValueTimeMark implements ComparableMark, Comparable {

    public final long rawValue;

    public ValueTimeMark(final long rawValue) {
        this.rawValue = rawValue;
    }

    public static long elapsedSince(final long reading) {
        // The check below is true only for Long.MAX_VALUE and Long.MIN_VALUE, since MIN_VALUE - 1
        // wraps to MAX_VALUE and (MAX_VALUE - 1) | 1 is MAX_VALUE. Such a reading is turned into a
        // duration in days and negated; any other reading gives now minus the reading, saturating.
        final long now = NanoClock.read();
        // a saturated reading lies infinitely far in the past or future
        return ((reading - 1L | 1L) == Long.MAX_VALUE)
                ? DurationMath.negate(DurationHelpers.toDuration(reading, TimeSpanUnit.DAYS))
                : DurationHelpers.saturatingDiff(now, reading);
    }

    @Override
    public int compareTo(final Object other) {
        final ValueTimeMark other2 = (ValueTimeMark) other;
        Intrinsics.OooOOo0(other2, "other");
        int zero = NanoClock.zero;
        final long otherRawValue = other2.rawValue;
        final long thisRawValue = this.rawValue;
        long difference;
        // This is the same saturation test applied to the other mark. Two equal saturated readings
        // compare as equal; otherwise the other reading as days, negated, decides the sign.
        if ((otherRawValue - 1L | 1L) == Long.MAX_VALUE) {
            if (thisRawValue == otherRawValue) {
                int positive = DurationMath.zero;
                difference = 0L;
            }
            else {
                difference = DurationMath.negate(DurationHelpers.toDuration(otherRawValue, TimeSpanUnit.DAYS));
            }
        } else if ((thisRawValue - 1L | 1L) == Long.MAX_VALUE) {
            // Only this reading is saturated, so its duration in days decides the sign.
            difference = DurationHelpers.toDuration(thisRawValue, TimeSpanUnit.DAYS);
        } else {
            // Both readings are finite, so the result is this minus other, saturating. For
            // example, 500 against 200 gives 300, which is then compared with 0.
            difference = DurationHelpers.saturatingDiff(thisRawValue, otherRawValue);
        }
        return DurationMath.compare(difference, 0L);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ValueTimeMark
           && rawValue == ((ValueTimeMark) other).rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    public String toString() {
        return "ValueTimeMark(reading=" + rawValue + ')';
    }
}
