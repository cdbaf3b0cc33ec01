/*
 * Three named output-prefix constants whose toString returns their name; RAW_PREFIX's name is
 * "NO_PREFIX".
 */
package com.welritia.indianrummyoffline;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK_PREFIX = new OutputPrefixType2("TINK");
    public static final OutputPrefixType2 CRUNCHY_PREFIX = new OutputPrefixType2("CRUNCHY");
    public static final OutputPrefixType2 RAW_PREFIX = new OutputPrefixType2("NO_PREFIX");
    public final String name;

    public OutputPrefixType2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
