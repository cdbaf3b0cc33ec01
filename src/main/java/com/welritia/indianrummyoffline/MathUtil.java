package com.welritia.indianrummyoffline;

/** Number and time helpers. */
public final class MathUtil {
    // Members are added above this line, each where its callers need it.
}
