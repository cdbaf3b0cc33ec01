/*
 * A base filter whose matches and isEnabled both return false unless a subclass overrides them.
 */
package com.welritia.indianrummyoffline;

public abstract class StateFilter {
    public boolean matches(int[] states) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
