/*
 * Unboxes a Long to a primitive long. A null argument, or one that is not a Long, throws.
 */
package com.welritia.indianrummyoffline;

import java.util.function.ToLongFunction;

public final class LongUnboxer implements ToLongFunction
{
    @Override
    public long applyAsLong(final Object o) {
        return (long)o;
    }
}
