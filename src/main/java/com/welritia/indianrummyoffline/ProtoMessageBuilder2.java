/*
 * Builder contract for protocol buffer messages. Input from another message, coded input, byte
 * strings, byte arrays or ranges, and streams is merged into the builder, and build or
 * buildPartial then produces the message. Every mergeFrom returns the builder so calls can be
 * chained.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public interface ProtoMessageBuilder2 extends MessageOrBuilder, Cloneable {
    ProtoMessageBuilder2 mergeFrom(ProtoMessage message);
    ProtoMessageBuilder2 mergeFrom(com.google.protobuf.OooOOO input, ProtoExtensionRegistry extensionRegistry) throws IOException;
    ProtoMessageBuilder2 clear();
    ProtoMessageBuilder2 clone();
    ProtoMessage build();
    /**
     * Reads one length-prefixed message, following the protobuf rule of returning false when the
     * stream is already at its end.
     */
    boolean mergeDelimitedFrom(InputStream inputStream) throws IOException;
    ProtoMessageBuilder2 mergeFrom(com.google.protobuf.OooO0o data) throws InvalidProtocolBufferException;
    ProtoMessageBuilder2 mergeFrom(com.google.protobuf.OooO0o data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
    ProtoMessageBuilder2 mergeFrom(byte[] bytes, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
    ProtoMessageBuilder2 mergeFrom(byte[] bytes) throws InvalidProtocolBufferException;
    /**
     * Merges only length bytes starting at offset in the array.
     */
    ProtoMessageBuilder2 mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;
    ProtoMessageBuilder2 mergeFrom(byte[] bytes, int offset, int length, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
    ProtoMessageBuilder2 mergeFrom(InputStream inputStream, ProtoExtensionRegistry extensionRegistry) throws IOException;
    ProtoMessageBuilder2 mergeFrom(InputStream inputStream) throws IOException;
    ProtoMessageBuilder2 mergeFrom(com.google.protobuf.OooOOO input) throws IOException;
    boolean mergeDelimitedFrom(InputStream inputStream, ProtoExtensionRegistry extensionRegistry) throws IOException;
    /**
     * Unlike build, this returns the message without checking that required fields are set.
     */
    ProtoMessage buildPartial();
    @Override
    boolean isInitialized();
    @Override
    ProtoMessage getDefaultInstanceForType();
}
