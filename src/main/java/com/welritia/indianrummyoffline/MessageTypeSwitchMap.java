/*
 * Maps each MethodToInvoke constant, by its ordinal, to a fixed case number from 1 to 7, so switch
 * statements keep their meaning even if the enum's order changes.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MessageTypeSwitchMap {
    /**
     * The array is sized by the enum's length at load time; entries for constants not listed below
     * stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded enum skips only
        // that entry. For example, if GET_PARSER had ordinal 0, index 0 would hold 5.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ex2) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ex3) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ex4) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ex5) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ex6) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ex7) {
        }
    }
}
