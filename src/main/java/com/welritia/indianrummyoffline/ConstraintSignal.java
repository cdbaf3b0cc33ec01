/*
 * A stateless value whose instances are all equal: equals checks only the exact class, hashCode
 * comes from the class name so equal objects hash alike, and toString gives a fixed label.
 */
package com.welritia.indianrummyoffline;

public final class ConstraintSignal extends ConstraintSignalBase {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null ||ConstraintSignal.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ConstraintSignal.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
