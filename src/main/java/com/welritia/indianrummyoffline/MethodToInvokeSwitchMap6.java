package com.welritia.indianrummyoffline;

/**
 * Switch table mapping {@code r11} constants to case labels.
 */
public abstract class MethodToInvokeSwitchMap6 {

    /**
     * Indexed by r11 ordinal. Constants without a case keep the value 0.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$r11 = new int[r11.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves its slot 0 instead
        // of failing class initialization.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[r11.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
