/*
 * Holds a lookup table from protobuf GeneratedMessageLite.MethodToInvoke constants to the case
 * numbers 1 to 7, so a switch can branch on a number instead of the enum itself.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap3
{
    // Maps MethodToInvoke ordinals to the case labels used by switch statements
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke =
        new int[ MethodToInvoke.values ().length];

    /**
     * The table is sized from values() when the class loads, so every ordinal has a slot; a
     * constant not assigned below stays 0, which matches no case. Each assignment is guarded
     * separately, so if the runtime enum lacks a constant, NoSuchFieldError skips only that entry
     * and the rest are still filled.
     */
    static
    {
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal ()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.NEW_BUILDER.ordinal ()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.BUILD_MESSAGE_INFO.ordinal ()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal ()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.GET_PARSER.ordinal ()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal ()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$welritia$indianrummyoffline$MethodToInvoke[ MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal ()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
