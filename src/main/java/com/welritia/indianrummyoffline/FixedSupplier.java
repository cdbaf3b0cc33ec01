/*
 * Value provider that always returns the object it was built with, and bases equality, hashing and
 * text on that object.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.util.Arrays;

final public class FixedSupplier implements ValueProvider3, Serializable {
    private static final long serialVersionUID = 0L;
    public final Object instance;

    public FixedSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedSupplier) {
            FixedSupplier other = (FixedSupplier) obj;
            // Objects.equals treats two null instances as equal.
            return java.util.Objects.equals(this.instance, other.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Wrapping the instance in a one-element array keeps null hashable: null gives 31, and any
        // other instance gives 31 plus its own hash.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The extra 22 is the length of the prefix plus the closing parenthesis, so the builder
        // never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
