package com.welritia.indianrummyoffline;

public abstract class StartModeSwitchMap {
    // Maps each StartMode constant to its switch case index.
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$StartMode;

    static {
        int[] map = new int[StartMode.values().length];
        // Each slot is guarded, so a constant missing at runtime leaves its entry 0 and reaches
        // the switch's default.
        try {
            map[StartMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StartMode.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StartMode.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StartMode.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welritia$indianrummyoffline$StartMode = map;
    }
}
