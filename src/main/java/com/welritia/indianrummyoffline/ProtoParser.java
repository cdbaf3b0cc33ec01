/*
 * Declares a full set of ways to turn serialized protobuf data into an object, returned as Object
 * so callers cast it to the message type they expect. Each source type has a plain overload and
 * one that takes a ParseExtensionRegistry. Every method reports bad input by throwing
 * InvalidProtocolBufferException. Input can be a ByteBuffer, a whole or sliced byte array, an
 * InputStream, or either of two protobuf input types.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ProtoParser {
    Object parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer bytes, ParseExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes, ParseExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * off and len select the slice bytes[off, off + len) to parse instead of the whole array.
     */
    Object parseFrom(byte[] bytes, int off, int len) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] bytes, int off, int len, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parseFrom(com.google.protobuf.OooO0o SourceCode) throws InvalidProtocolBufferException;

    Object parseFrom(com.google.protobuf.OooO0o SourceCode, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parseFrom(com.google.protobuf.OooOOO input) throws InvalidProtocolBufferException;

    Object parseFrom(com.google.protobuf.OooOOO input, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parseFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parseFrom(InputStream input, ParseExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Delimited variants exist only for InputStream. In protobuf's convention they read a length
     * prefix first, so several messages can be read one after another from one stream.
     */
    Object parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parseDelimitedFrom(InputStream input, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    /**
     * In protobuf's convention, partial variants return a message even when required fields are
     * missing, where the plain parseFrom would throw.
     */
    Object parsePartialFrom(byte[] bytes) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, int off, int len)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] bytes, int off, int len, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(com.google.protobuf.OooO0o SourceCode)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(com.google.protobuf.OooO0o SourceCode, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(com.google.protobuf.OooOOO input) throws InvalidProtocolBufferException;

    Object parsePartialFrom(com.google.protobuf.OooOOO input, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parsePartialFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parsePartialFrom(InputStream input, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parsePartialDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException;

    Object parsePartialDelimitedFrom(InputStream input, ParseExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException;
}
