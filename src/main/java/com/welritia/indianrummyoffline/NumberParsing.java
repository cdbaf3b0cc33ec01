/*
 * Parses decimal strings into Long or Integer, returning null instead of throwing on empty input,
 * a lone sign, a non-digit or overflow, and offers a helper that throws NumberFormatException
 * quoting the bad text. Both parsers accumulate the value as a negative number so the most
 * negative value fits, then flip the sign at the end for non-negative input.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParsing extends BaseScreen {
    public static final Long parseLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ColorMath.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        long limit = -9223372036854775807L;
        int i = 0;
        boolean negative = false;
        char charAt = str.charAt(0);
        // Only a first character below '0' is treated as a possible sign; '-' widens the limit to
        // Long.MIN_VALUE, '+' keeps it, and anything else returns null.
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                negative = true;
                limit = Long.MIN_VALUE;
            } else if (charAt != '+') {
                return null;
            }
            i = 1;
        }
        long result = 0;
        long minBeforeMultiply = -256204778801521550L;
        while (i < length) {
            int digit = Character.digit(str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // The first time result drops below the starting bound, the bound is tightened to
            // limit / 10 and checked again; after that, any further drop means result * 10 would
            // pass limit.
            if (result < minBeforeMultiply) {
                if (minBeforeMultiply != -256204778801521550L) {
                    return null;
                }
                minBeforeMultiply = limit / 10;
                if (result < minBeforeMultiply) {
                    return null;
                }
            }
            long scaled = result * 10;
            long digitValue = digit;
            // Comparing scaled with limit + digit stops the subtraction from passing the limit;
            // e.g. "9223372036854775808" reaches scaled -9223372036854775800 < limit + 8 =
            // -9223372036854775799 and returns null, while a final 7 passes.
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
            i++;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(MathUtil.concat("Invalid number format: '", str, '\''));
    }

    public static final Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ColorMath.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        boolean negative = false;
        int i = 0;
        int limit = -2147483647;
        // Same sign handling as the long parser, with Integer.MIN_VALUE as the negative limit.
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                limit = Integer.MIN_VALUE;
                negative = true;
            } else if (charAt != '+') {
                return null;
            }
            i = 1;
        }
        int result = 0;
        int minBeforeMultiply = -59652323;
        while (i < length) {
            int digit = Character.digit(str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < minBeforeMultiply) {
                if (minBeforeMultiply != -59652323) {
                    return null;
                }
                minBeforeMultiply = limit / 10;
                if (result < minBeforeMultiply) {
                    return null;
                }
            }
            int scaled = result * 10;
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            i++;
        }
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

}
