/*
 * Builder for VersionedParams2 messages on the shaded protobuf builder base, seeded with the
 * message's default instance.
 */
package com.welritia.indianrummyoffline;

final public class ProtoMessageBuilder3
        extends com.google.crypto.tink.shaded.protobuf.OooO0o
        implements BuilderInterface {

    public ProtoMessageBuilder3() {
        super(VersionedParams2.getDefaultInstance());
    }

    @Override
    final public Object clone() {
        // Cloning is delegated to the inherited OooO0OO_3.
        return OooO0OO_3();
    }

    @Override
    final public com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
        return OooOo00;
    }
}
