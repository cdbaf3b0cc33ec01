/*
 * Builds a lookup table from LayerBlendMode ordinals to small dense case numbers, from 1 to 29, so
 * a switch can work on plain ints. The table is filled once, when the class first initialises.
 * Callers index it with a mode's ordinal and branch on the result.
 */
package com.welritia.indianrummyoffline;

// Maps blend mode ordinals to switch case indices.
public abstract class PorterDuffModeMap {
    /**
     * The array has one slot per enum constant. Any slot not assigned below keeps the int default
     * 0, which no mapped mode uses, so 0 means "no case". For example, SRC_OVER's slot holds 4.
     */
    public static final int[] SWITCH_MAP = new int[LayerBlendMode.values().length];

    static {
        // Each assignment has its own try, so that one missing enum constant only leaves its own
        // slot at 0. Without it, the NoSuchFieldError would abort the static block and stop the
        // class from initialising.
        try {
            SWITCH_MAP[LayerBlendMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LayerBlendMode.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // LUMINOSITY takes the highest case number, 29, so the case values run 1 to 29 with no
            // gaps.
            SWITCH_MAP[LayerBlendMode.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
