/*
 * The table is filled once at class load. NUMBER, BEGIN_ARRAY and BEGIN_OBJECT get labels 1 to 3,
 * and every other token keeps 0, which matches no case label.
 */
package com.welritia.indianrummyoffline;

// Maps JsonToken ordinals to the case labels used by switches over JsonToken.
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$JsonToken = new int[JsonToken.values().length];

    static {
        // Each entry has its own try block, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$JsonToken[JsonToken.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
