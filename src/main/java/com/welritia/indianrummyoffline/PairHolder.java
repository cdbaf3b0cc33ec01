/*
 * Immutable holder of two values; the first arrives as a shaded protobuf OooO but is kept as
 * Object.
 */
package com.welritia.indianrummyoffline;

public final class PairHolder {
    public final Object first;
    public final ProtoSchema second;

    public PairHolder(com.google.crypto.tink.shaded.protobuf.OooO firstValue, ProtoSchema secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }
}
