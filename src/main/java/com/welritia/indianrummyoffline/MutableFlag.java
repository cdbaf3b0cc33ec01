/*
 * The enabled field is true after construction despite its false initializer, and locked stays
 * fixed.
 */
package com.welritia.indianrummyoffline;

public final class MutableFlag {
    public boolean enabled = false;

    public final boolean locked;

    public MutableFlag(boolean locked) {
        this.enabled = true;
        this.locked = locked;
    }
}
