/*
 * Mutable, serializable int box; its string form is just the decimal value.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
