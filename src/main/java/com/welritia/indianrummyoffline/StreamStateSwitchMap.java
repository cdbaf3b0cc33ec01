/*
 * Maps each SharingCommand ordinal to 1, 2 or 3, for START, STOP and STOP_AND_RESET_REPLAY_CACHE,
 * so a switch can branch on them. Any ordinal not listed stays 0.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.flow.SharingCommand;

public abstract class StreamStateSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$StreamCommand;

    static {
        int[] is = new int[SharingCommand.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and the table is
        // still built without that entry.
        try {
            is[SharingCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SharingCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welritia$indianrummyoffline$StreamCommand = is;
    }
}
