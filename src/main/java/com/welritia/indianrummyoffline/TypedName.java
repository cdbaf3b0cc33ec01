/*
 * Value key pairing a name with a type. Two keys are equal when they have the same type and equal
 * names, and the hash is the type hash plus 31 times the name hash.
 */
package com.welritia.indianrummyoffline;

public final class TypedName {
    public String name;
    public NameType type;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypedName)) {
            return false;
        }
        TypedName typedName = (TypedName) o;
        if (type != typedName.type) {
            return false;
        }
        return name.equals(typedName.name);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, otherwise this throws NullPointerException.
        return type.hashCode() + (name.hashCode() * 31);
    }
}
