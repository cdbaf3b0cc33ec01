package com.welritia.indianrummyoffline;

public abstract class SwitchMapHolder {
    /**
     * Indexed by MessageMethod ordinal. Each value is a fixed case label from 1 to 7, so switches
     * over it keep working if the enum is reordered. A slot whose constant could not be mapped
     * stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MessageMethod.values().length];

    // Each lookup is guarded in case the constant is missing at runtime.
    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
