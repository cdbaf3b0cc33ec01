/*
 * Mutable builder seeded with ProtoMessage2's default instance; each setter forwards a
 * com.google.protobuf.OooO0o value to a static setter of ProtoMessage2.
 */
package com.welritia.indianrummyoffline;

/**
 * Builder for {@link ProtoMessage2}.
 */
public final class ProtoBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ProtoMessage2OrBuilder {
    public ProtoBuilder2() {
        super(ProtoMessage2.defaultInstance());
    }

    public final void setPayload(final com.google.protobuf.OooO0o value) {
        // copyOnWrite runs first so that messages built earlier are not changed.
        copyOnWrite();
        ProtoMessage2.setPayload((ProtoMessage2) instance, value);
    }

    public final void setMetadata(final com.google.protobuf.OooO0o value) {
        copyOnWrite();
        ProtoMessage2.setMetadata((ProtoMessage2) instance, value);
    }
}
