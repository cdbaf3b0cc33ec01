/*
 * Singleton whose currentValue returns whatever IntSource.current() reports.
 */
package com.welritia.indianrummyoffline;

public final class ValueProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    public final int currentValue() {
        return IntSource.current();
    }
}
