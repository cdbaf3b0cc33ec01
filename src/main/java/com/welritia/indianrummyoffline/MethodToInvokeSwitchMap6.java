/*
 * Maps each protobuf GeneratedMessageLite.MethodToInvoke constant to a case number from 1 to 7, so
 * a switch elsewhere can branch on the array value instead of on the enum. The array is sized from
 * MethodToInvoke.values() at class load, so it fits the enum present at runtime.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Switch table mapping {@code MethodToInvoke} constants to case labels.
 */
public abstract class MethodToInvokeSwitchMap6 {

    /**
     * Indexed by MethodToInvoke ordinal. Constants without a case keep the value 0.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$r11 = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try block, so a constant missing from the runtime enum fails
        // only its own entry with NoSuchFieldError and the remaining mappings still load.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$r11[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
