/*
 * Kotlin Function0 that returns the current wall-clock time in epoch milliseconds, boxed as a
 * Long.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
