/*
 * Holds one WrappedValue in a final field that only the constructor sets.
 */
package com.welritia.indianrummyoffline;

public final class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue wrappedValue) {
        this.value = wrappedValue;
    }
}
