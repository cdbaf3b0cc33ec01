/*
 * Three interception modes; their declaration order fixes their ordinal values.
 */
package com.welritia.indianrummyoffline;

public enum InterceptMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT

}
