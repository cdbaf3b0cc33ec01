/*
 * At class load, builds a table from each CoroutineStart ordinal to a case number from 1 to 4. A
 * switch over that enum can then run as an int switch, and any ordinal not listed stays 0.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.CoroutineStart;

public abstract class StartModeSwitchMap {
    // Maps each StartMode constant to its switch case index.
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$StartMode;

    static {
        int[] map = new int[CoroutineStart.values().length];
        // Each entry is guarded, so a constant missing from the runtime enum leaves its slot at 0
        // instead of failing class load.
        try {
            map[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welritia$indianrummyoffline$StartMode = map;
    }
}
