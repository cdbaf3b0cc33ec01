/*
 * Maps each ViewVisibilityState ordinal to a switch case number: GONE 1, INVISIBLE 2, REMOVED 3,
 * VISIBLE 4. Each entry is set inside its own NoSuchFieldError guard, so a constant missing at
 * runtime leaves only its slot at 0.
 */
package com.welritia.indianrummyoffline;

public abstract class VisibilityMapping {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ViewVisibilityState = new int[ViewVisibilityState.values().length];

    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ViewVisibilityState[ViewVisibilityState.GONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ViewVisibilityState[ViewVisibilityState.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ViewVisibilityState[ViewVisibilityState.REMOVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ViewVisibilityState[ViewVisibilityState.VISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
