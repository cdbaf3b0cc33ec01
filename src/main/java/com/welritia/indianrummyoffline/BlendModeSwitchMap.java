/*
 * Holds a lookup table from each BlendMode ordinal to a fixed case number from 1 to 18, so a
 * switch can branch on these numbers whatever order the enum declares its constants in. The static
 * initializer fills the table once, when the class loads. Each write has its own NoSuchFieldError
 * guard, so a constant missing from the enum at runtime leaves only its own slot unset.
 */
package com.welritia.indianrummyoffline;

public abstract class BlendModeSwitchMap {
    /**
     * Sized to the enum's current constant count, so every ordinal has a slot; a slot that is
     * never written stays 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$BlendMode = new int[BlendMode.values().length];

    static {
        // Every assignment below has its own try, so one failed lookup cannot stop the later
        // constants from being mapped.
        try {
            // NORMAL's ordinal slot gets 1; the constants that follow take 2, 3 and so on in the
            // order written here, not in ordinal order.
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.OVERLAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.DARKEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.LIGHTEN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.ADD.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.MULTIPLY.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.COLOR_DODGE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.COLOR_BURN.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.HARD_LIGHT.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.SOFT_LIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.DIFFERENCE.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.EXCLUSION.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.HUE.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.SATURATION.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.COLOR.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.LUMINOSITY.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            // HARD_MIX is the last entry and takes 18, the largest case number in the table.
            $SwitchMap$com$welritia$indianrummyoffline$BlendMode[BlendMode.HARD_MIX.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
    }
}
