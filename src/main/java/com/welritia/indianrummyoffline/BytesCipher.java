/*
 * A two-way byte cipher: encrypt and decrypt each take two byte arrays and may throw
 * GeneralSecurityException.
 */
package com.welritia.indianrummyoffline;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;

    byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
