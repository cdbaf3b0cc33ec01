/*
 * Defines three fixed prefix-type constants as instances of an ordinary class, not an enum.
 */
package com.welritia.indianrummyoffline;

/**
 * Prefix variants; each one's string form is its name.
 */
public final class OutputPrefixType {
    public final String name;
    /**
     * The public constructor allows more instances, and equals is not overridden, so two instances
     * with the same name are not equal.
     */
    public OutputPrefixType(String name) {
        this.name = name;
    }
    @Override
    public String toString() {
        return name;
    }

    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");

    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");

    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
}
