/*
 * Builds, once at class load, a table that turns each MethodToInvoke constant into a case number
 * from 1 to 7, so code can switch on ints.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Case numbers for switches over MethodToInvoke, indexed by ordinal.
public abstract class MessageOpSwitchMap {
    /**
     * Sized from the enum's length at runtime, so any constant not assigned below keeps case
     * number 0.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageOp = new int[MethodToInvoke.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime only leaves its slot at 0
        // while the others still fill.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageOp[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
