/*
 * Builds, when the class loads, a table from protobuf MethodToInvoke ordinals to the case numbers
 * 1 through 7 that switch statements on that enum branch on.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class SwitchMapHolder {
    /**
     * Sized to the enum's constant count so every ordinal is a valid index; slots for constants
     * not assigned below keep the default 0, which matches no case. Example: NEW_BUILDER's ordinal
     * slot holds 2, so a switch given NEW_BUILDER takes case 2.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MethodToInvoke.values().length];

    // Each lookup is guarded in case the constant is missing at runtime.
    static {
        try {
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
