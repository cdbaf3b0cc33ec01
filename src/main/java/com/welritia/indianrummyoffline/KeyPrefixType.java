/*
 * Fixed named constants compared by identity, with toString returning the name given at
 * construction. The constructor is public, so another instance with an equal name is still a
 * distinct object.
 */
package com.welritia.indianrummyoffline;

public final class KeyPrefixType {
    public static final KeyPrefixType TINK = new KeyPrefixType("TINK");
    public static final KeyPrefixType CRUNCHY = new KeyPrefixType("CRUNCHY");
    public static final KeyPrefixType LEGACY = new KeyPrefixType("LEGACY");
    public static final KeyPrefixType NO_PREFIX = new KeyPrefixType("NO_PREFIX");
    public final String name;

    public KeyPrefixType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
