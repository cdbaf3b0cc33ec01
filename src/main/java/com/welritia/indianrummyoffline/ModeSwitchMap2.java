/*
 * Maps each Tink OutputPrefixType to a fixed case number, indexed by the enum's ordinal: LEGACY 1,
 * CRUNCHY 2, TINK 3, RAW 4. Each store has its own try block, so a constant absent at run time
 * leaves its slot at 0 without breaking class loading. A slot of 0, whether skipped or unlisted,
 * matches no case.
 */
package com.welritia.indianrummyoffline;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$OutputPrefix = new int[com.google.crypto.tink.proto.OutputPrefixType.values().length];

    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$OutputPrefix[com.google.crypto.tink.proto.OutputPrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$OutputPrefix[com.google.crypto.tink.proto.OutputPrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$OutputPrefix[com.google.crypto.tink.proto.OutputPrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$OutputPrefix[com.google.crypto.tink.proto.OutputPrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
