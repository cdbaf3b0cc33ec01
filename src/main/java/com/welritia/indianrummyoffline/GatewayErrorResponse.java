/*
 * A protobuf-lite message with one string field, the error text, which is field number 2. The
 * static block creates one shared default instance and registers it with the runtime. Builders are
 * made from that instance. The runtime reaches construction, parsing and schema data through
 * dynamicMethod.
 */
package com.welritia.indianrummyoffline;

public final class GatewayErrorResponse extends com.google.protobuf.GeneratedMessageLite implements MessageOrBuilder
{
    public static final int ERROR_TEXT_FIELD_NUMBER = 2;
    private static final GatewayErrorResponse DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private String errorText_;

    public GatewayErrorResponse()
    {
        errorText_ = "";
    }

    public static GatewayErrorResponse getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes a fixed fallback text straight into the given message without going through a
     * builder, so it changes that object in place.
     */
    public static void setDefaultErrorText(GatewayErrorResponse gatewayerrorresponse)
    {
        gatewayerrorresponse.errorText_ = "ERROR: Could not parse response from gateway service";
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static GatewayErrorResponse getSharedDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static StateBuilder newBuilder()
    {
        return (StateBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final String getErrorText()
    {
        return errorText_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke2 methodtoinvoke2, Object obj, Object obj1)
    {
        switch(methodtoinvoke2)
        {
        case NEW_MUTABLE_INSTANCE:
            return new GatewayErrorResponse();
        case NEW_BUILDER:
            return new StateBuilder();
        case BUILD_MESSAGE_INFO:
        {
            // The runtime matches these field names against the message-info string to read and
            // write errorText_.
            Object[] fields = new Object[] {"errorText_"};
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
        {
            // lazily created parser, double-checked under the class lock
            ProtoParser parser = PARSER;
            if(parser == null)
            {
                synchronized(GatewayErrorResponse.class)
                {
                    // The value is read again inside the lock so that only one thread builds the
                    // parser; the volatile field makes the stored parser visible to other threads.
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new RawMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialized, so the set case below has nothing to
            // store and returns null.
            return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        default:
            // Any operation not handled above throws, rather than returning a default.
            throw new UnsupportedOperationException();
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new GatewayErrorResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GatewayErrorResponse.class, DEFAULT_INSTANCE);
    }
}
