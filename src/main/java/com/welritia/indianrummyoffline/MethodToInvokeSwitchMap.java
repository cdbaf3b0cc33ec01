/*
 * Holds a lookup table from each protobuf GeneratedMessageLite.MethodToInvoke ordinal to a fixed
 * case number from 1 to 7. A switch can then branch on stable numbers even if the library's enum
 * order changes. The static initializer fills the table once, when the class loads. Each write
 * catches NoSuchFieldError, so a constant that is missing leaves only its own slot at 0.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap {
    /**
     * One slot per constant present at runtime; slots that are never written stay 0 and match no
     * case.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // NEW_MUTABLE_INSTANCE maps to 1; the following constants take 2 to 7 in the order
        // written.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            // SET_MEMOIZED_IS_INITIALIZED is the last entry and takes 7.
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
