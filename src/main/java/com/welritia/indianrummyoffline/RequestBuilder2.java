/*
 * Protobuf-lite builder for RequestMessage, starting from its default instance. Each setter and
 * clear first calls copyOnWrite and then applies the change to the builder's instance through a
 * static RequestMessage method.
 */
package com.welritia.indianrummyoffline;

public final class RequestBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements RequestMessageOrBuilder {
    public RequestBuilder2() {
        super(RequestMessage.getDefaultInstance());
    }

    public final void setToken(String value) {
        // copyOnWrite must precede each change: if instance is already shared with a built
        // message, the builder first takes its own copy, so messages built earlier keep their
        // values.
        copyOnWrite();
        RequestMessage.setToken((RequestMessage) instance, value);

    }

    /**
     * A read leaves instance unchanged, so it needs no copyOnWrite.
     */
    public final ByteData getTokenBytes() {
        RequestMessage message = (RequestMessage) instance;
        return message.getTokenBytes();
    }

    public final void setSessionId(String value) {
        copyOnWrite();

        RequestMessage.setSessionId((RequestMessage) instance, value);

    }

    public final void setUserId(String value) {
        copyOnWrite();
        RequestMessage.setUserId((RequestMessage) instance, value);

    }

    public final void setGameId(String value) {
        copyOnWrite();
        RequestMessage.setGameId((RequestMessage) instance, value);

    }

    public final void setTableId(String value) {
        copyOnWrite();
        RequestMessage.setTableId((RequestMessage) instance, value);
    }

    public final void setRoomId(String value) {
        copyOnWrite();
        RequestMessage.setRoomId((RequestMessage) instance, value);
    }

    public final void setPayloadBytes(ByteData value) {
        copyOnWrite();
        RequestMessage.setPayloadBytes((RequestMessage) instance, value);

    }

    public final void setPayload(String value) {

        copyOnWrite();
        RequestMessage.setPayload((RequestMessage) instance, value);
    }

    public final void setExtra(ResultCode value) {
        copyOnWrite();
        RequestMessage.setExtra((RequestMessage) instance, value);
    }

    public final void clearExtra() {
        copyOnWrite();
        RequestMessage.clearExtra((RequestMessage) instance);
    }

    public final void clearPayload() {
        copyOnWrite();
        RequestMessage.clearPayload((RequestMessage) instance);

    }


}
