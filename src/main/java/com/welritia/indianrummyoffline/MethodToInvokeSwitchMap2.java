/*
 * Builds a table that maps each MethodToInvoke ordinal to a case number from 1 to 7 for use in
 * switch statements. Each assignment has its own try block, so a constant missing from the runtime
 * library leaves its slot at 0 without stopping the others.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap2 {
    /**
     * Indexed by ordinal, where 0 means no case is assigned.
     */
    public static final /* synthetic */ int[] $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke;

    static {
        // Sized by values().length so that every ordinal present at runtime has a slot.
        int[] ordinals = new int[MethodToInvoke.values().length];
        $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke = ordinals;
        // NoSuchFieldError is raised when the named constant does not exist at runtime, and the
        // slot then stays 0.
        try {
            ordinals[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
