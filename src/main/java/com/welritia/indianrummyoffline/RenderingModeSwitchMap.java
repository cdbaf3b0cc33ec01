/*
 * Maps each RenderMode ordinal to a fixed case number (HARDWARE 1, SOFTWARE 2, AUTOMATIC 3) so
 * that switches can branch on the mode; slots never assigned stay 0.
 */
package com.welritia.indianrummyoffline;

/**
 * Ordinal lookup table used by switches over {@link RenderMode}.
 */
public abstract class RenderingModeSwitchMap {

    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$RenderingMode = new int[RenderMode.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$RenderingMode[RenderMode.HARDWARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$RenderingMode[RenderMode.SOFTWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$RenderingMode[RenderMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
