package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;

public final class AdFormatMessage extends GeneratedMessageLite implements MessageOrBuilder {
    public static final int AD_FORMAT_FIELD_NUMBER = 1;
    private static final AdFormatMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int adFormat_;

    static {
        AdFormatMessage ad_format = new AdFormatMessage();
        DEFAULT_INSTANCE = ad_format;
        GeneratedMessageLite.registerDefaultInstance(AdFormatMessage.class, ad_format);
    }

    public static AdFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdFormatMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke2 methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdFormatMessage();
            case NEW_BUILDER:
                return new SharedMessageBuilder(5, 0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"adFormat_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (AdFormatMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new RawMessageParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
