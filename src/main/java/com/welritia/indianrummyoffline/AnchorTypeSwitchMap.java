/*
 * Fills a static table once, when the class loads, that turns a ConstraintAnchor.Type into a
 * stable case number by indexing with the constant's ordinal.
 */
package com.welritia.indianrummyoffline;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

/**
 * Maps each ConstraintAnchor.Type ordinal to a fixed case number from 1 to 9. A switch keeps working if the
 * enum's constants are reordered.
 */
public abstract class AnchorTypeSwitchMap {
    /**
     * Sized to the number of Type constants present at runtime; any slot not assigned below stays
     * 0, which matches no numbered case. Example: if TOP had ordinal 2, slot 2 would hold 3, so a
     * lookup by TOP.ordinal() would give case 3.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$AnchorType = new int[ConstraintAnchor.Type.values().length];

    static {
        // Each assignment has its own try, so a constant absent at runtime raises NoSuchFieldError
        // that skips only its own entry and leaves the other entries filled.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AnchorType[ConstraintAnchor.Type.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
