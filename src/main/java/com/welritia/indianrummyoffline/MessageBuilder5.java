/*
 * Builder for a shaded protobuf message, started from DefaultTemplate's default instance. clone
 * delegates to OooO0OO_3, and the default instance comes from the inherited OooOo00 field.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder5 extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {

    @Override
    public Object clone() {
        return OooO0OO_3();
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
        return OooOo00;
    }

    public MessageBuilder5 () {
        super(DefaultTemplate.getDefaultInstance());
    }
}
