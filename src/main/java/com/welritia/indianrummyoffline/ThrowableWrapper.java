/*
 * Holds a Throwable in cause as an EmptyBase2 value.
 */
package com.welritia.indianrummyoffline;

public final class ThrowableWrapper extends EmptyBase2 {

    public final Throwable cause;

    public ThrowableWrapper(Throwable cause) {
        this.cause = cause;
    }
}
