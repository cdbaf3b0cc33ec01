/*
 * Holds two fixed tables of key names: one with six attribute names and one with the single name
 * shapes.
 */
package com.welritia.indianrummyoffline;

public abstract class VectorKeys {
   public static final ActionHandler ATTRIBUTE_NAMES = ActionHandler.of(new String[]{"ch", "size", "w", "style", "fFamily", "data"});
   public static final ActionHandler SHAPE_NAMES = ActionHandler.of(new String[]{"shapes"});
}
