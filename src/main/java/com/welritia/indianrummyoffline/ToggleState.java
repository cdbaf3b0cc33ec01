/*
 * A mutable holder for one boolean flag, enabled, which starts out true.
 */
package com.welritia.indianrummyoffline;

public final class ToggleState {

    public boolean enabled = true;
}
