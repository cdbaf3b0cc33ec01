/*
 * Lookup tables, built once in the static initializer, that map each enum constant's ordinal to a
 * small case number. They let switch statements over ParameterValueType, DataCategory and
 * EventType branch on a fixed int. Constants not listed here keep the value 0.
 */
package com.welritia.indianrummyoffline;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ParameterValueType;
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$DataCategory;
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$EventType;

    static {
        // The array is sized by values().length, so every ordinal is a valid index; e.g. INT maps
        // to 3 wherever it sits in the enum.
        int[] valueTypes = new int[ParameterValueType.values().length];
        valueTypes[ParameterValueType.ARRAY.ordinal()] = 1;
        valueTypes[ParameterValueType.BOOL.ordinal()] = 2;
        valueTypes[ParameterValueType.INT.ordinal()] = 3;
        $SwitchMap$com$welritia$indianrummyoffline$ParameterValueType = valueTypes;
        int[] categories = new int[DataCategory.values().length];
        categories[DataCategory.APP_DATA.ordinal()] = 1;
        categories[DataCategory.USER_DATA.ordinal()] = 2;
        $SwitchMap$com$welritia$indianrummyoffline$DataCategory = categories;
        int[] eventTypes = new int[EventType.values().length];
        eventTypes[EventType.MOBILE_APP_INSTALL.ordinal()] = 1;
        eventTypes[EventType.CUSTOM.ordinal()] = 2;
        $SwitchMap$com$welritia$indianrummyoffline$EventType = eventTypes;
    }
}
