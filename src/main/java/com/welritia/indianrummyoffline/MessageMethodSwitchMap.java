/*
 * Builds a static lookup once, when the class loads, that turns a protobuf MethodToInvoke into a
 * stable case number through the constant's ordinal.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Maps each MethodToInvoke ordinal to a fixed case number from 1 to 7. A switch therefore does not
 * depend on declaration order.
 */
public abstract class MessageMethodSwitchMap {
    /**
     * One slot per MethodToInvoke constant present at runtime; slots left unassigned hold 0 and so
     * match no numbered case. Example: NEW_BUILDER's slot always holds 2, whatever its ordinal.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Separate try blocks mean a constant missing at runtime skips only its own entry instead
        // of aborting the rest of the table.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
