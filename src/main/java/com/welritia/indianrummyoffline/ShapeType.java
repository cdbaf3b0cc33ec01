/*
 * Maps the integer codes 1 and 2 to STAR and POLYGON. forValue scans values() in order and returns
 * null for any other code, such as 0 or 3, so callers must handle null.
 */
package com.welritia.indianrummyoffline;

public enum ShapeType {
    STAR(1),
    POLYGON(2);

    private final int value;

    private ShapeType(int value) {
        this.value = value;
    }

    public static ShapeType forValue(int value) {
        ShapeType[] types = ShapeType.values();
        for (ShapeType shape : types) {
            if (shape.value == value) {
                return shape;
            }
        }
        return null;
    }
}
