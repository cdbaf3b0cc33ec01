/*
 * Builds, once when the class loads, a table from each protobuf MethodToInvoke constant's ordinal
 * to a fixed case number from 1 to 7, so each constant gets the same number whatever its position
 * in the enum.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap4 {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke;

    static {
        // The table is sized from the enum present at runtime, so any constant not assigned below
        // keeps the default value 0.
        int[] iArr = new int[MethodToInvoke.values().length];
        $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke = iArr;
        // Each assignment has its own NoSuchFieldError guard: if a constant is absent at runtime,
        // only its slot stays 0 and the others are still filled.
        try {
            iArr[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
