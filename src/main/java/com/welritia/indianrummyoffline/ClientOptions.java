package com.welritia.indianrummyoffline;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ClientOptions extends GeneratedMessageLite
        implements MessageOrBuilder {

    public static final int OPTIONS_FIELD_NUMBER = 1;
    private static final ClientOptions DEFAULT_INSTANCE;

    private ProtobufList options_ = emptyProtobufList();

    public final List getOptionsList() {
        return options_;
    }

    private static volatile ProtoParser PARSER;

    public static ClientOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientOptions();
            }
            case NEW_BUILDER: {
                return new ClientOptionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "options_",
                        ProtoMessage.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                ProtoParser PARSER = ClientOptions.PARSER;
                if (PARSER == null) {
                    synchronized (ClientOptions.class) {
                        PARSER = ClientOptions.PARSER;
                        if (PARSER == null) {
                            ClientOptions.PARSER = PARSER = new
                                    RawMessageParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ClientOptions defaultInstance = new ClientOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ClientOptions.class, defaultInstance);
    }

    public static void addAllOptions(
            ClientOptions instance,
            Iterable values) {
        ProtobufList list = instance.options_;
        if (!list.isModifiable()) {
            instance.options_ =
                    GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, instance.options_);
    }

    public static ClientOptionsBuilder createOptionsBuilder() {
        return (ClientOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
