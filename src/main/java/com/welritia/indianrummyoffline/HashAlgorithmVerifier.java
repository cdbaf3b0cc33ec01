/*
 * Singleton range check that accepts an int only when HashAlgorithm.forNumber maps it to a
 * constant.
 */
package com.welritia.indianrummyoffline;

public final class HashAlgorithmVerifier implements RangeChecker {

    public static final HashAlgorithmVerifier INSTANCE = new HashAlgorithmVerifier();

    @Override
    public final boolean isInRange(int i) {
        return HashAlgorithm.forNumber(i) != null;
    }
}
