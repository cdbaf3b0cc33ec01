/*
 * Defines a protobuf-lite message with one integer field, ivSize_, as field number 1. The runtime
 * calls dynamicMethod to create instances, builders, schema info and the parser, and the static
 * block registers the shared default instance for it.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class IvSizeParams extends GeneratedMessageLite {
    private static final IvSizeParams DEFAULT_INSTANCE = new IvSizeParams();
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    private static volatile ProtoParser PARSER;
    private int ivSize_;

    public final int getIvSize() {
        return this.ivSize_;
    }

    public static IvSizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultIvSize(IvSizeParams params) {
        // Writes the field directly on the given instance; passing the shared default from
        // getDefaultInstance would change it for every user.
        params.ivSize_ = 16;
    }

    public static IvSizeParams getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static IvSizeParamsBuilder newBuilder() {
        return (IvSizeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new IvSizeParams();
            case NEW_BUILDER: return new IvSizeParamsBuilder();
            case BUILD_MESSAGE_INFO: return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field lets the unlocked read skip the
                // lock once a parser exists, and the second read under the lock stops two threads
                // from each installing one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Reports 1, so the message always counts as initialized, and the matching set request
            // stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            default: throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IvSizeParams.class, DEFAULT_INSTANCE);
    }
}
