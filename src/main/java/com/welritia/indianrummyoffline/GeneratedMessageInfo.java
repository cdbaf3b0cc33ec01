/*
 * Immutable holder for a message's syntax, message-set flag, field list, checkInitialized array
 * and default instance. These are exposed through MessageInfo2-style getters, and instances are
 * assembled through MessageInfoBuilder.
 */
package com.welritia.indianrummyoffline;

public final class GeneratedMessageInfo implements MessageInfo2 {
    private final ProtoMessage defaultInstance;
    private final int[] checkInitialized;
    private final MessageField[] fields;
    private final boolean messageSetWireFormat;
    private final ps2 syntax;

    public GeneratedMessageInfo(ps2 syntax, boolean messageSetWireFormat, int[] checkInitialized, MessageField[] fields, Object defaultInstance) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitialized = checkInitialized;
        this.fields = fields;
        // defaultInstance is null-checked under that name and then cast, so passing a
        // non-ProtoMessage throws ClassCastException at construction.
        this.defaultInstance = (ProtoMessage) com.google.protobuf.o00000.checkNotNull(defaultInstance, "defaultInstance");
    }

    public static MessageInfoBuilder newBuilder() {
        return new MessageInfoBuilder();
    }

    public static MessageInfoBuilder newBuilder(int i) {
        return new MessageInfoBuilder(i);
    }

    /**
     * The arrays are returned as stored, not copied, so a caller that writes into them changes
     * this object.
     */
    public final int[] getCheckInitialized() {
        return this.checkInitialized;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    public final MessageField[] getFields() {
        return this.fields;
    }

    @Override
    public final ps2 getSyntax() {
        return this.syntax;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return this.messageSetWireFormat;
    }
}
