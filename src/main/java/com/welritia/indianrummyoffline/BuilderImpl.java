/*
 * Builder seeded with ProtoKeyMessage's default instance through a base class from Tink's shaded
 * protobuf; clone and getDefaultInstanceForType hand off to inherited members.
 */
package com.welritia.indianrummyoffline;

public final class BuilderImpl extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {
    public BuilderImpl() {
        super(ProtoKeyMessage.defaultInstance());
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
