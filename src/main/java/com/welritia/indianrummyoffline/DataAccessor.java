/*
 * Wraps either a String or a byte array, with schemeType recording which one it holds (0 for the
 * String form, 1 for the byte form). getString only succeeds for the String form and otherwise
 * throws with a message naming the stored kind.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;

public final class DataAccessor {
    public final String data;
    public final ActionHandler[] delegates;
    public final int schemeType;

    public DataAccessor(String value, ActionHandler[] serializerNamer) {
        this.schemeType = 0;
        this.data = value;
        this.delegates = serializerNamer;
    }

    /**
     * For any schemeType other than 0, this throws IllegalStateException. For scheme 1 the message
     * reports the byte kind where a String was expected.
     */
    public final String getString() {
        int scheme = schemeType;
        if (scheme != 0) {
            String typeName = scheme != 1 ? "Unknown" : "ArrayBuffer";
            throw new IllegalStateException(Strings.buildMessage(new StringBuilder("Wrong data accessor type detected. "), scheme != 0 ? typeName : "String", " expected, but got ", "String"));
        }
        return this.data;
    }

    /**
     * The bytes are only checked for null and then dropped, so data stays null. Calling getString
     * on this form always throws.
     */
    public DataAccessor(byte[] value, ActionHandler[] serializerNamer) {
        Objects.requireNonNull(value);
        this.data = null;
        this.schemeType = 1;
        this.delegates = serializerNamer;
    }
}
