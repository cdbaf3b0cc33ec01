/*
 * Message builder on the shaded protobuf base class OooO0o, started from
 * ProtoDefaults.defaultInstance(); clone and getDefaultInstanceForType both defer to inherited
 * members.
 */
package com.welritia.indianrummyoffline;

public final class ProtoMessageBuilder extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {
    public ProtoMessageBuilder() {
        super(ProtoDefaults.defaultInstance());
    }

    @Override
    public final Object clone() {
        return OooO0OO_3();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
        return OooOo00;
    }
}
