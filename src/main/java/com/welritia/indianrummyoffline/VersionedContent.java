package com.welritia.indianrummyoffline;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Message holding a version number and byte content.
 */
public final class VersionedContent extends
        GeneratedMessageLite implements
        MessageOrBuilder {
    private static final VersionedContent DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private ByteString content_;
    private static volatile ProtoParser PARSER;

    public VersionedContent() {
        content_ = ByteString.EMPTY;
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getContent() {
        return content_;
    }

    public static VersionedContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedContent getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke2 method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedContent();
            }
            case NEW_BUILDER: {
                return new ProtoBuilder(8);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "version_",
                        "content_"
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002"
                                + "\u0000\u0000\u0000\u0001\u0004\u0002\n";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new RawMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(
                VersionedContent.class, DEFAULT_INSTANCE = new VersionedContent());
    }
}
