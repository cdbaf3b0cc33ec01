/*
 * Holds one shared overlay colour, parsed once from a fixed string when the class loads.
 */
package com.welritia.indianrummyoffline;

public abstract class ColorConstants {

    public static final BinaryData overlayColor = ColorParser.parseColor("000000ffff");

}
