/*
 * Builds ProtoMessage4 values, starting from its default instance; clone and the default-instance
 * lookup return results of inherited base-class members.
 */
package com.welritia.indianrummyoffline;

/** Builder for {@link ProtoMessage4}. */
public final class ProtoBuilder4 extends com.google.crypto.tink.shaded.protobuf.OooO0o
implements ProtoMessage4OrBuilder {
    public ProtoBuilder4() {
        super(ProtoMessage4.getDefaultInstance());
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
