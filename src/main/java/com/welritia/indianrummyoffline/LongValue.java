/*
 * Serializable mutable holder for one long whose toString prints only the number, e.g. 42 gives
 * "42".
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
