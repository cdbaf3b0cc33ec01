/*
 * Immutable pair of two Class objects used as a value key. Equality and hashing use both classes,
 * and toString names them.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;

public final class ClassPair2 {
    public final Class firstClass;
    public final Class secondClass;

    public ClassPair2(Class<?> cls, Class<?> cls2) {
        firstClass = cls;
        secondClass = cls2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassPair2)) {
            return false;
        }
        ClassPair2 classPair = (ClassPair2) obj;
        // Both classes must match position by position, so (A, B) and (B, A) are not equal.
        return classPair.firstClass.equals(firstClass) && classPair.secondClass.equals(secondClass);
    }

    public final int hashCode() {
        return Objects.hash(firstClass, secondClass);
    }

    public final String toString() {
        String simpleName = firstClass.getSimpleName();
        String simpleName2 = secondClass.getSimpleName();
        // For example, String and Integer give "String with serialization type: Integer".
        return simpleName + " with serialization type: " + simpleName2;
    }
}
