/*
 * Protobuf-style message holding an int version as field 1 and a nested ParamsMessage as field 2,
 * built on the shaded protobuf runtime from Tink. One default instance is created and registered
 * in the static initializer. Parsing, builder creation and message metadata all go through OooOO0,
 * which answers each MethodToInvoke request. Fields are changed only through the static helpers,
 * which write directly into the instance they are given.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends com.google.crypto.tink.shaded.protobuf.OooO {
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero when unset; clearVersion puts it back to zero.
     */
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Null until setParams is called; getParams hides this by returning the default instance in
     * its place.
     */
    private ParamsMessage params_;
    private static final VersionedParams DEFAULT_INSTANCE;

    public static void clearVersion(VersionedParams obj) {
        obj.version_ = 0;
    }

    public final int getVersion() {
        return version_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage value = params_;
        return value == null ? ParamsMessage.getDefaultInstance() : value;
    }

    /**
     * The getClass calls throw NullPointerException for a null message or a null value before
     * anything is written.
     */
    public static void setParams(VersionedParams obj, ParamsMessage value) {
        obj.getClass();
        value.getClass();
        obj.params_ = value;
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses using DEFAULT_INSTANCE as the prototype; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VersionedParams parseFrom(CodedInput input,
                                            kq0 extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParams) com.google.crypto.tink.shaded.protobuf.OooO.OooOOo(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.OooO();
    }

    @Override
    public final Object OooOO0(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new VersionedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // Backing field names listed in field-number order, version_ then params_.
                Object[] objArr = {"version_", "params_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The volatile PARSER is read once without locking,
                // then checked again under the class lock, so only one DefaultParser is ever
                // stored even when first calls run concurrently.
                MessageParser sParser;
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    sParser = messageParser;
                } else {
                    Class<VersionedParams> cls = VersionedParams.class;
                    synchronized (cls) {
                        MessageParser messageParser2 = PARSER;
                        sParser = messageParser2;
                        if (messageParser2 == null) {
                            sParser = new DefaultParser();
                            PARSER = sParser;
                        }
                    }
                }
                return sParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized; a SET request is accepted but stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                // Any other kind of request is unsupported and throws.
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser PARSER;

    static {
        // Must run before any other use, because getDefaultInstance, parseFrom and newBuilder all
        // read DEFAULT_INSTANCE.
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.OooO.OooOo00(VersionedParams.class, defaultInstance);
    }
}
