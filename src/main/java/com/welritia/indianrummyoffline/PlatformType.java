/*
 * Enumerates platform types, each tied to a fixed integer value, 0 or 23.
 */
package com.welritia.indianrummyoffline;

public enum PlatformType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    PlatformType(int value) {
        this.value = value;
    }
}
