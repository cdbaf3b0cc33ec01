/*
 * Builder for ProtoMessage on the shaded protobuf builder base, seeded with ProtoMessage's default
 * instance; clone delegates to OooO0OO_3.
 */
package com.welritia.indianrummyoffline;

public final class ProtoBuilder extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return OooO0OO_3();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
        return this.OooOo00;
    }
}
