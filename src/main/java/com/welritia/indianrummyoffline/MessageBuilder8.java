/*
 * Protobuf-lite builder for GameMessage that starts from the default instance and clears any of
 * four fields on request.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder8 extends com.google.protobuf.GeneratedMessageLite.Builder implements GameMessageOrBuilder {
    public MessageBuilder8() {
        super(GameMessage.defaultInstance());
    }

    public final void clearFirstValue() {
        // copyOnWrite must run first so the clear changes this builder's own copy, not the shared
        // default instance or a message already built.
        copyOnWrite();
        GameMessage.clearFirstValue((GameMessage) instance);
    }

    public final void clearSecondValue() {
        copyOnWrite();
        GameMessage.clearSecondValue((GameMessage) instance);
    }

    public final void clearThirdValue() {
        copyOnWrite();
        GameMessage.clearThirdValue((GameMessage) instance);
    }

    public final void clearFourthValue() {
        copyOnWrite();
        GameMessage.clearFourthValue((GameMessage) instance);
    }


}
