package com.welritia.indianrummyoffline;

public abstract class StreamStateSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$StreamCommand;

    static {
        // Each command's ordinal maps to case number 1–3; a constant absent at run time is skipped
        // and its slot stays 0.
        int[] is = new int[StreamCommand.values().length];
        try {
            is[StreamCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StreamCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StreamCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welritia$indianrummyoffline$StreamCommand = is;
    }
}
