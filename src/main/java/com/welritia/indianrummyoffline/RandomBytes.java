/*
 * Returns i random bytes drawn from the SecureRandom that SECURE_RANDOM.get() gives; a negative i
 * throws NegativeArraySizeException.
 */
package com.welritia.indianrummyoffline;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final ThreadLocalSecureRandom SECURE_RANDOM = new ThreadLocalSecureRandom(9);

    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(bArr);
        return bArr;
    }
}
