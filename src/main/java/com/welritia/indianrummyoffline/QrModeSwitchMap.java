/*
 * Maps each zxing QR Mode ordinal to a small case number for switch statements: NUMERIC 1,
 * ALPHANUMERIC 2, BYTE 3, KANJI 4, and 0 for any other mode.
 */
package com.welritia.indianrummyoffline;

import com.google.zxing.qrcode.decoder.Mode;

public abstract class QrModeSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$QrMode = new int[Mode.values().length];

    static {
        // Each entry has its own try, so a constant missing from the runtime Mode enum only leaves
        // its slot at 0 and does not fail class initialization.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$QrMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$QrMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$QrMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$QrMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
