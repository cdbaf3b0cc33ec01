/*
 * Wraps a ValueProvider3 so that its get runs at most once, with the result cached for later
 * calls. Double-checked locking on this guards the first computation. After that first call the
 * supplier is dropped, and toString relies on this to tell a computed value from a pending one.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;

public final class MemoizingSupplier2 implements ValueProvider3 {
    public volatile ValueProvider3 supplier;
    public volatile boolean initialized;

    public Object value;

    public MemoizingSupplier2(ValueProvider3 srl) {
        this.supplier = srl;
    }

    @Override
    public final Object get() {
        // The volatile write to initialized comes after value is stored, so a thread that sees
        // true also sees the value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object value = Objects.requireNonNull(supplier).get();
                    this.value = value;
                    initialized = true;
                    // The supplier is released after use, and a null supplier marks the value as
                    // computed.
                    supplier = null;

                    return value;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object target = supplier;
        if (target == null) {
            String valueText = String.valueOf(value);
            // The capacity 25 is 24 characters for "<supplier that returned " plus 1 for ">". A
            // cached 5 gives "Suppliers.memoize(<supplier that returned 5>)".
            target = new StringBuilder((25 + valueText.length())).append("<supplier that returned ").append(valueText).append(">").toString();
        }
        String valueText = String.valueOf(target);
        // The capacity 19 is 18 characters for "Suppliers.memoize(" plus 1 for ")".
        return new StringBuilder(19 + valueText
                .length()).append("Suppliers.memoize(").append(valueText).append(")")
                .toString();
    }
}
