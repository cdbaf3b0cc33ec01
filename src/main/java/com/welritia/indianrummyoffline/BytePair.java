/*
 * Pairs two byte arrays, first and last, stored by reference without copying.
 */
package com.welritia.indianrummyoffline;

public final class BytePair {

    public final byte[] first;

    public final byte[] last;

    public BytePair(byte[] first, byte[] last) {
        this.first = first;
        this.last = last;
    }
}
