/*
 * Lists one encryption algorithm constant, AES-256 in GCM mode.
 */
package com.welritia.indianrummyoffline;

public enum EncryptionAlgorithm {
    AES256_GCM,
}
