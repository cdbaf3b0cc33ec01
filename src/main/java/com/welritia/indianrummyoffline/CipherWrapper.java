/*
 * Picks one of three CipherDelegate implementations when constructed and routes every decrypt call
 * through it. Two shared instances are kept in static fields, each built from a different numeric
 * tag.
 */
package com.welritia.indianrummyoffline;

import java.security.GeneralSecurityException;

public final class CipherWrapper {
    public final CipherDelegate impl;

    /**
     * The first check that passes decides: ReflectiveCipher with second argument 1, then
     * ReflectiveCipher with 0, otherwise FallbackCipher. The choice is fixed for the life of the
     * instance.
     */
    public CipherWrapper(com.facebook.login.o000oOoO tag) {
        if (ApiCompat.isEnabled()) {
            this.impl = new ReflectiveCipher(tag, 1);
        } else if (ErrorLogger.isAvailable()) {
            this.impl = new ReflectiveCipher(tag, 0);
        } else {
            this.impl = new FallbackCipher(tag);
        }
    }

    /**
     * Returns whatever the delegate's create yields for the string, and lets its
     * GeneralSecurityException propagate to the caller.
     */
    public final Object decrypt(String value) throws GeneralSecurityException {
        return impl.create(value);
    }

    public static final CipherWrapper primaryInstance = new CipherWrapper(new com.facebook.login.o000oOoO(22));
    public static final CipherWrapper secondaryInstance = new CipherWrapper(new com.facebook.login.o000oOoO(26));

    // Further instances are constructed and discarded.
    static {
        new CipherWrapper(new com.facebook.login.o000oOoO(28));
        new CipherWrapper(new com.facebook.login.o000oOoO(27));
        new CipherWrapper(new com.facebook.login.o000oOoO(23));
        new CipherWrapper(new com.facebook.login.o000oOoO(25));
        new CipherWrapper(new com.facebook.login.o000oOoO(24));
    }
}
