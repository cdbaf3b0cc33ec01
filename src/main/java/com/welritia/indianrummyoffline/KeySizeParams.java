/*
 * Defines a protobuf-lite message holding keySize_ as field 2 and version_ as field 3, parsed from
 * bytes through parseFrom or built through the builder. dynamicMethod serves the runtime's
 * requests for instances, builders, schema info and a lazily made parser, and the static block
 * registers the default instance.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeySizeParams extends GeneratedMessageLite {
    private static final KeySizeParams DEFAULT_INSTANCE = new KeySizeParams();
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static KeySizeParamsBuilder newBuilder() {
        return (KeySizeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeySize(KeySizeParams params, int value) {
        // Sets the field on the given instance in place with no range check, so any int is stored.
        params.keySize_ = value;
    }

    public static KeySizeParams parseFrom(ProtoBytes input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parses with the default instance as prototype; malformed bytes raise
        // InvalidProtocolBufferException.
        return (KeySizeParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new KeySizeParams();
            case NEW_BUILDER: return new KeySizeParamsBuilder();
            // Lists the two stored fields in declaration order, keySize_ then version_.
            case BUILD_MESSAGE_INFO: return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile read lets callers skip the lock once the first parser is set, and
                // the re-read under the lock keeps a single parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            default: throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySizeParams.class, DEFAULT_INSTANCE);
    }
}
