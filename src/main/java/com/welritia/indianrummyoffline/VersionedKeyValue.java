/*
 * Message of two fields, an int version (field 1) and a keyValue payload (field 3), with one
 * shared default instance. OooOO0 answers each MethodToInvoke request with a new instance, a
 * builder, the field layout, the default, the parser or the initialized flag, while the static
 * helpers read, set and clear fields on a given instance.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.OooO {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private CodedInput keyValue_;
    private int version_;

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        // The default instance is built and passed to OooO.OooOo00 with the class before any
        // static method can return it.
        com.google.crypto.tink.shaded.protobuf.OooO.OooOo00(VersionedKeyValue.class, versionedKeyValue);
    }

    public VersionedKeyValue() {
        // keyValue_ starts as CodedInput.EMPTY, so a fresh message reports an empty payload rather
        // than null.
        this.keyValue_ = CodedInput.EMPTY;
    }

    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, ByteArrayData byteArrayData) {
        // getClass() throws NullPointerException when the message is null, before the field is
        // written; the payload itself is not checked.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = byteArrayData;
    }

    public static VersionedKeyValue parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyValue) com.google.crypto.tink.shaded.protobuf.OooO.OooOOo(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.OooO();
    }

    @Override
    public final Object OooOO0(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are passed as strings in declaration order, so renaming version_ or
                // keyValue_ needs a matching change here.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionedKeyValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1); no field is checked.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, so the set request is accepted and ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CodedInput getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
