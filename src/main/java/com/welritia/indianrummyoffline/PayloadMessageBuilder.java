/*
 * A protocol buffers lite builder for PayloadMessage that starts from its default instance. Each
 * setter copies the pending message on write, then delegates to the message's static apply method.
 */
package com.welritia.indianrummyoffline;

public final class PayloadMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PayloadMessageBuilder() {
        super(PayloadMessage.getDefaultInstance());
    }

    public final void setValue(long j) {
        copyOnWrite();
        PayloadMessage.applyValue((PayloadMessage) this.instance, j);
    }

    public final void setPayload(com.google.protobuf.o0000O00 payload) {
        copyOnWrite();
        PayloadMessage.applyPayload((PayloadMessage) this.instance, payload);
    }
}
