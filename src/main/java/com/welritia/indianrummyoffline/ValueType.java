/*
 * Three value kinds, plus one shared companion instance for the type.
 */
package com.welritia.indianrummyoffline;

public enum ValueType {
    ARRAY,
    BOOL,
    INT;

    public static final ValueTypeCompanion Companion = new ValueTypeCompanion();
}
