package com.welritia.indianrummyoffline;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MessageMethod.values().length];

    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ex2) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ex3) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ex4) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ex5) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ex6) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ex7) {
        }
    }
}
