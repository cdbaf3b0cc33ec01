/*
 * Builds a SessionMessage field by field on the protobuf lite builder. Each setter first calls
 * copyOnWrite and then hands the builder's own instance to the matching static setter on
 * SessionMessage.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder6 extends com.google.protobuf.GeneratedMessageLite.Builder<SessionMessage, MessageBuilder6> implements MessageOrBuilder {
    public MessageBuilder6() {
        super(SessionMessage.getDefaultInstance());
    }

    public final void setPayload(com.google.protobuf.OooO0o payload) {
        // copyOnWrite must come before every write, since without it a setter could change a
        // message that build() has already returned.
        copyOnWrite();
        SessionMessage.setPayload((SessionMessage) this.instance, payload);
    }

    public final void setName(String name) {
        copyOnWrite();
        SessionMessage.setName((SessionMessage) this.instance, name);
    }

    public final void setHost(String host) {
        copyOnWrite();
        SessionMessage.setHost((SessionMessage) this.instance, host);
    }

    public final void setExtras(com.google.protobuf.o0000O00 extras) {
        copyOnWrite();
        SessionMessage.setExtras((SessionMessage) this.instance, extras);
    }

    public final void setToken(String token) {
        copyOnWrite();
        SessionMessage.setToken((SessionMessage) this.instance, token);
    }

    public final void setAddress(String address) {
        copyOnWrite();
        SessionMessage.setAddress((SessionMessage) this.instance, address);
    }

    public final void setItem(ItemMessage item) {
        copyOnWrite();
        SessionMessage.setItem((SessionMessage) this.instance, item);
    }
}
