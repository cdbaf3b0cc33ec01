/*
 * Lists three force settings: none, square and rectangle.
 */
package com.welritia.indianrummyoffline;

public enum ForceMode {

    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE

}
