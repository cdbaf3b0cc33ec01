/*
 * Protobuf-lite builder for ProtoMessage that starts from the default instance. Setters change the
 * builder's own instance, and getConfig reads the config from it.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder7 extends com.google.protobuf.GeneratedMessageLite.Builder
        implements MessageBuilder {
    public MessageBuilder7() {
        super(ProtoMessage.getDefaultInstance());
    }

    @Override
    public ProtoSettings getConfig() {
        return ((ProtoMessage) instance).getConfig();
    }

    public void setKey(String value) {
        // copyOnWrite must come before each change so that messages already built from this
        // builder stay unchanged.
        copyOnWrite();
        ProtoMessage.setKey((ProtoMessage) instance, value);
    }

    public void setConfig(ProtoSettings config) {
        copyOnWrite();
        ProtoMessage.setConfig((ProtoMessage) instance, config);
    }

    public void setExtra(ProtoExtra value) {
        copyOnWrite();
        ProtoMessage.setExtra((ProtoMessage) instance, value);
    }
}
