/*
 * Builds a table from each HashAlgorithm ordinal to a fixed case number, SHA1 as 1 through SHA512
 * as 5, so code can branch on that number.
 */
package com.welritia.indianrummyoffline;

public abstract class HashAlgorithmSwitchMap {
    /**
     * Sized to the enum's constant count; the slots of constants not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm = new int[HashAlgorithm.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry and the rest are still filled.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm[HashAlgorithm.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm[HashAlgorithm.SHA224.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm[HashAlgorithm.SHA256.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm[HashAlgorithm.SHA384.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$HashAlgorithm[HashAlgorithm.SHA512.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
