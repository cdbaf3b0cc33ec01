/*
 * Protobuf builder seeded with the default instance from ProtoDefaults2. clone returns what the
 * inherited OooO0OO_3 produces, and the default instance comes from the inherited field OooOo00.
 */
package com.welritia.indianrummyoffline;

public final class DefaultProtoBuilder
    extends com.google.crypto.tink.shaded.protobuf.OooO0o
    implements BuilderInterface {

    public DefaultProtoBuilder() {
        super(ProtoDefaults2.defaultInstance());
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
