/*
 * Protobuf builder seeded with DescriptorRegistry's default instance; clone and
 * getDefaultInstanceForType delegate to inherited members.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder2 extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {
    public MessageBuilder2() {
        super(DescriptorRegistry.getDefaultInstance());
    }

    @Override
    public final Object clone() { return OooO0OO_3(); }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() { return OooOo00; }
}
