/*
 * Wraps a value that is either a plain success or an ErrorResult carrying an exception, with
 * equality based on the wrapped value.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Result implements Serializable {
    public static final int DEFAULT_FLAGS;
    public final Object value;

    static {
        DEFAULT_FLAGS = 0;
    }

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Static and takes the raw value, not a Result: anything that is not an ErrorResult, null
     * included, gives null.
     */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }

    public boolean equals(Object other) {
        return (other instanceof Result) && Intrinsics.areEqual(this.value, ((Result) other).value);
    }

    /**
     * Handles null to agree with equals, which treats two null values as equal.
     */
    public int hashCode() {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public String toString() {
        // A failure prints as the ErrorResult itself; anything else, for example 5, prints as
        // Success(5).
        return value instanceof ErrorResult ? value.toString() : "Success(" + value + ")";
    }
}
