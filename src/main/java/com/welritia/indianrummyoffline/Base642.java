/*
 * Builds STANDARD_ALPHABET once at class load as the bytes of the 64-character Base64 alphabet
 * ending in "+" and "/", using ColorParser.fromString.
 */
package com.welritia.indianrummyoffline;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        BinaryData binaryData = BinaryData.DEFAULT;
        STANDARD_ALPHABET = ColorParser.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        ColorParser.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
