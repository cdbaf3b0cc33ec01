/*
 * Enumerates the kinds of anchor a layout constraint can attach to.
 */
package com.welritia.indianrummyoffline;

public enum AnchorType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
