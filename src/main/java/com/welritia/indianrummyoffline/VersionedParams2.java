/*
 * A protobuf-lite message with an int version (field 1) and a ParamsMessage (field 2). A static
 * block builds the shared default instance and registers it with GeneratedMessageLite. The runtime
 * then calls OooOO0 with a MethodToInvoke to get new instances, builders, field info and the
 * parser. Static helpers set or clear fields directly on a message, and getParams hands back the
 * ParamsMessage default instance when params were never set.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams2 extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    private static final VersionedParams2 DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in OooOO0 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;

    static {
        VersionedParams2 instance = new VersionedParams2();
        DEFAULT_INSTANCE = instance;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedParams2.class, instance);
    }

    public static void clearVersion(VersionedParams2 message) {
        // Zero is the proto3 default, so a cleared version reads back as unset.
        message.version_ = 0;
    }

    public static VersionedParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(VersionedParams2 message, ParamsMessage params) {
        // rejects null params
        params.getClass();
        message.params_ = params;
    }

    public static VersionedParams2 parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing starts from the default instance and fills it through the shared
        // GeneratedMessageLite path.
        return (VersionedParams2) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.OooOOo(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedParams2Builder newBuilder() {
        return (VersionedParams2Builder) DEFAULT_INSTANCE.OooO();
    }

    @Override
    public final Object OooOO0(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams2();

            case NEW_BUILDER:
                return new VersionedParams2Builder();

            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, version_ first and params_
                // second.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                MessageParser parser = PARSER;
                // Checked once without the lock and again inside it, so at most one parser is
                // created and the common path takes no lock.
                if (parser == null) {
                    synchronized (VersionedParams2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since neither field is required.
                return (byte) 1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // Never returns null: unset params read as ParamsMessage.getDefaultInstance().
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
