/*
 * Emitter variant whose isEnabled answer is the flag fixed at construction.
 */
package com.welritia.indianrummyoffline;

public final class FlagWrapper extends Emitter {
    public final boolean enabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public FlagWrapper(ConfigHolder3 delegate, boolean enabled) {
        super(delegate, 0);
        this.enabled = enabled;
    }
}
