/*
 * Maps each StructureMode ordinal to a fixed label from 1 to 4 for use in switch statements.
 */
package com.welritia.indianrummyoffline;

// Switch table mapping StructureMode constants to case labels.
public abstract class JsonTypeSwitchMap {
  public static final int[] $SwitchMap$com$welritia$indianrummyoffline$StructureMode;

  static {
    // Slots default to 0. A constant missing at run time throws NoSuchFieldError, which is caught,
    // so its slot stays 0 and the other slots still fill.
    int[] is = new int[StructureMode.values().length];
    try {
      is[StructureMode.LIST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[StructureMode.MAP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[StructureMode.POLY_OBJ.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[StructureMode.OBJ.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welritia$indianrummyoffline$StructureMode = is;
  }
}
