/*
 * Builds a lookup table from each protobuf MethodToInvoke constant's ordinal to a case number from
 * 1 to 7, for use by a switch over those constants. Slots for constants not listed here stay 0.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoMethodSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so if a constant is missing at
        // runtime only its slot stays 0 and the others are still filled; for example the
        // NEW_BUILDER slot holds 2.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
