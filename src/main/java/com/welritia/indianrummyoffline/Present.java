/*
 * Optional that always holds a value: isPresent is true, get returns the stored value, and
 * equality and hashing follow that value.
 */
package com.welritia.indianrummyoffline;

public final class Present extends OptionalValue {

    private static final long serialVersionUID = 0L;

    public final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Optional.of(");
        sb.append(String.valueOf(this.value));
        sb.append(")");

        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another Present whose value is equal; any other type, including an absent
        // optional, is unequal.
        if (object instanceof Present) {
            return this.value.equals(((Present) object).value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the value's hash, so equal values still give equal hashes.
        return this.value.hashCode() + 1502476572;
    }
}
