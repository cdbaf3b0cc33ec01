/*
 * Lookup table for switching on protobuf MethodToInvoke constants. It is filled once when the
 * class is initialised and read by ordinal to get a dense case number.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Maps each MethodToInvoke ordinal to a case number from 1 to 7 for switch statements. A constant
 * that is not listed keeps slot 0.
 */
public abstract class MethodToInvokeSwitchMap5 {
    /**
     * The array is sized to the runtime count of MethodToInvoke constants, so any ordinal from
     * that enum indexes within bounds.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant missing from the protobuf library
            // present at runtime raises NoSuchFieldError. That error skips only its own entry, and
            // class initialisation continues with the remaining assignments.
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
