/*
 * Protocol buffer message with three fields: an int version (field 1), a CodedInput key value
 * (field 2) and a nested KeyParams (field 3). Instances come from KeyMessageBuilder or parseFrom,
 * and the static setters change a given instance in place. OooOO0 answers each MethodToInvoke
 * request: new instances, builders, field layout, default instance and a lazily created shared
 * parser. One default instance, registered with the base class in the static block, backs
 * getDefaultInstance, newBuilder and parseFrom.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends com.google.crypto.tink.shaded.protobuf.OooO {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private int version_ = 0;
    /**
     * Starts as CodedInput.EMPTY, so an unset key value reads as that empty value rather than
     * null.
     */
    private CodedInput keyValue_ = CodedInput.EMPTY;
    /**
     * Stays null until setParams is called; getParams substitutes the KeyParams default instance
     * in that case.
     */
    private KeyParams params_;

    static {
        com.google.crypto.tink.shaded.protobuf.OooO.OooOo00(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static void resetVersion(KeyMessage keyMessage) {
        keyMessage.version_ = 0;
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(KeyMessage keyMessage, KeyParams params) {
        // The getClass() calls serve as null checks: a null message or params throws
        // NullPointerException before the field is written.
        keyMessage.getClass();
        params.getClass();
        keyMessage.params_ = params;
    }

    public static void setKeyValue(KeyMessage keyMessage, ArrayCodedInput keyValue) {
        keyMessage.getClass();
        keyMessage.keyValue_ = keyValue;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.OooO();
    }

    public static KeyMessage parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyMessage) com.google.crypto.tink.shaded.protobuf.OooO.OooOOo(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    @Override
    public final Object OooOO0(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new KeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the three field names in field-number order, matching the *_FIELD_NUMBER
                // constants.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read outside the lock, then
                // checked again inside it, so concurrent callers create at most one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 means the initialized state is fixed; the matching SET request
                // below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CodedInput getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
