package com.welritia.indianrummyoffline;

/**
 * The order in which ApiRequestQueue sends waiting requests: HIGH before MEDIUM before LOW.
 */
public enum RequestPriority {
    LOW,
    /** A request that sets no priority. */
    MEDIUM,
    HIGH
}
