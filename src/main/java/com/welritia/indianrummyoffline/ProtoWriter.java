package com.welritia.indianrummyoffline;

import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes protocol message fields to an output handler and computes their encoded sizes.
 */
public abstract class ProtoWriter extends BaseProtoWriter {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean unsafeEnabled = UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS;
    public ConverterHolder output;

    /** Returns the encoded size of a {@code bool} field, including the tag. */
    public static int computeBoolSize(final int fieldNumber) {
        // A bool is always one varint byte, 0 or 1. For example, field 1 gives 1 + 1 = 2.
        return computeTagSize(fieldNumber) + 1;
    }

    /** Returns the encoded size of a {@code bytes} field, including the tag and length prefix. */
    public static int computeBytesSize(final int fieldNumber, final ByteString value) {
        int size = computeTagSize(fieldNumber);
        int dataSize = value.size();
        // For example, field 2 with 300 bytes gives tag 1 + length prefix 2 + 300 = 303.
        return computeUInt32SizeNoTag(dataSize) + dataSize + size;
    }

    /** Returns the encoded size of a {@code double} field, including the tag. */
    public static int computeDoubleSize(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /** Returns the encoded size of an {@code enum} field, including the tag. */
    public static int computeEnumSize(final int fieldNumber, final int value) {
        int size = computeTagSize(fieldNumber);
        // Negative enum values are sized like negative int32s, 10 bytes.
        return computeInt32SizeNoTag(value) + size;
    }

    /** Returns the encoded size of a {@code fixed32} field, including the tag. */
    public static int computeFixed32Size(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /** Returns the encoded size of a {@code fixed64} field, including the tag. */
    public static int computeFixed64Size(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /** Returns the encoded size of a {@code float} field, including the tag. */
    public static int computeFloatSize(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /** Returns the encoded size of a {@code group} field, including the start and end tags. */
    public static int computeGroupSize(final int fieldNumber,
                                       final androidx.datastore.preferences.protobuf.OooO00o message,
                                       final Schema schema) {
        // A group has a start and an end tag of equal size and no length prefix.
        int size = computeTagSize(fieldNumber) * 2;
        return message.OooO0O0(schema) + size;
    }

    /** Returns the encoded size of an {@code int32} field, including the tag. */
    public static int computeInt32Size(final int fieldNumber, final int value) {
        int size = computeTagSize(fieldNumber);
        return computeInt32SizeNoTag(value) + size;
    }

    /** Returns the encoded size of an {@code int32} value without a tag. */
    public static int computeInt32SizeNoTag(final int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        }
        // Must sign-extend.
        return 10;
    }

    /** Returns the encoded size of an {@code int64} field, including the tag. */
    public static int computeInt64Size(final int fieldNumber, final long value) {
        int size = computeTagSize(fieldNumber);
        return computeUInt64SizeNoTag(value) + size;
    }

    /** Returns the encoded size of an {@code sfixed32} field, including the tag. */
    public static int computeSFixed32Size(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /** Returns the encoded size of an {@code sint32} field, including the tag, using zig-zag encoding. */
    public static int computeSInt32Size(final int fieldNumber, final int value) {
        int size = computeTagSize(fieldNumber);
        // Zig-zag maps -1 to 1, 1 to 2 and -64 to 127, which is one byte. 64 maps to 128, which is
        // two bytes.
        return computeUInt32SizeNoTag((value >> 31) ^ (value << 1)) + size;
    }

    /** Returns the encoded size of an {@code sfixed64} field, including the tag. */
    public static int computeSFixed64Size(final int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /** Returns the encoded size of an {@code sint64} field, including the tag, using zig-zag encoding. */
    public static int computeSInt64Size(final int fieldNumber, final long value) {
        int size = computeTagSize(fieldNumber);
        // This is the same zig-zag mapping widened to 64 bits, so small magnitudes of either sign
        // stay short.
        return computeUInt64SizeNoTag((value >> 63) ^ (value << 1)) + size;
    }

    /** Returns the encoded size of a {@code string} field, including the tag. */
    public static int computeStringSize(final int fieldNumber, final String value) {
        int size = computeTagSize(fieldNumber);
        return computeStringSizeNoTag(value) + size;
    }

    /**
     * Returns the encoded size of a {@code string} value without a tag. Ill-formed UTF-16 input is
     * measured by its plain byte conversion instead.
     */
    public static int computeStringSizeNoTag(final String value) {
        int length;
        try {
            length = Utf8.encodedLength(value);
        } catch (UnpairedSurrogateException4 e) {
            length = value.getBytes(Charsets.UTF_8).length;
        }
        // Length prefix plus bytes. For example, "abc" gives 1 + 3 = 4.
        return computeUInt32SizeNoTag(length) + length;
    }

    /** Returns the encoded size of a {@code uint64} field, including the tag. */
    public static int computeUInt64Size(final int fieldNumber, final long value) {
        int size = computeTagSize(fieldNumber);
        return computeUInt64SizeNoTag(value) + size;
    }

    /** Returns the encoded size of a {@code uint32} field, including the tag. */
    public static int computeUInt32Size(final int fieldNumber, final int value) {
        int size = computeTagSize(fieldNumber);
        return computeUInt32SizeNoTag(value) + size;
    }

    /** Returns the encoded size of a field tag. */
    public static int computeTagSize(final int fieldNumber) {
        // The wire type occupies the low 3 bits, so only the field number affects size. Fields 1
        // to 15 take 1 byte and 16 to 2047 take 2.
        return computeUInt32SizeNoTag(fieldNumber << 3 | 0);
    }

    /** Returns the number of bytes needed to encode the value as an unsigned varint. */
    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte carries 7 bits. For example, 127 takes 1 byte, 128 takes 2 and 16384
        // takes 3. A negative int has bit 31 set and always takes 5 bytes.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** Returns the number of bytes needed to encode the value as an unsigned 64-bit varint. */
    public static int computeUInt64SizeNoTag(long value) {
        if ((value & (~0L << 7)) == 0) {
            // Byte length 1
            return 1;
        }
        // A negative long has bit 63 set, so it always takes 10 bytes.
        if (value < 0) {
            // Byte length 10
            return 10;
        }
        // Reaching here means the value needs at least 2 bytes, and the branches narrow down the
        // rest. For example, 2^35 gives n = 6 and is then shifted to bit 7, so the result is 6.
        // 16384 only passes the last test and gives 3.
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    /** Write a single byte. */
    public abstract void writeRawByte(final byte value) throws IOException;

    /** Writes a bool field, including tag, to the handler. */
    public abstract void writeBool(final int fieldNumber, final boolean value)
            throws IOException;

    /** Write part of an array of bytes. */
    public abstract void writeRawBytes(final byte[] value, final int length)
            throws IOException;

    /** Writes a bytes field, including tag, to the handler. */
    public abstract void writeBytes(final int fieldNumber, final ByteString value)
            throws IOException;

    /** Write a {@code bytes} value to the handler. */
    public abstract void writeBytesNoTag(final ByteString value)
            throws IOException;

    /** Writes a fixed32 field, including tag, to the handler. */
    public abstract void writeFixed32(final int fieldNumber, final int value)
            throws IOException;

    /** Encode and write a fixed width 32 bit int. */
    public abstract void writeFixed32NoTag(final int value)
            throws IOException;

    /** Writes a fixed64 field, including tag, to the handler. */
    public abstract void writeFixed64(final int fieldNumber, final long value)
            throws IOException;

    /** Encode and write a fixed width 64 bit int. */
    public abstract void writeFixed64NoTag(final long value)
            throws IOException;

    /** Writes an int32 field, including tag, to the handler. */
    public abstract void writeInt32(final int fieldNumber, final int value)
            throws IOException;

    /** Write a message field, including tag, to the handler. */
    public abstract void writeMessage(final int fieldNumber,
                                      final androidx.datastore.preferences.protobuf.OooO00o value,
                                      final Schema schema) throws IOException;

    /** Encode and write an int32 value. */
    public abstract void writeInt32NoTag(final int value) throws IOException;

    /** Write an embedded message to the handler. */
    public abstract void writeMessageNoTag(final androidx.datastore.preferences.protobuf.OooO00o value)
            throws IOException;

    /** Writes a string field, including tag, to the handler. */
    public abstract void writeString(final int fieldNumber, final String value)
            throws IOException;

    /**
     * Writes a string that could not be encoded as well-formed UTF-8, falling back to the plain
     * byte conversion and logging a warning.
     */
    public final void writeIllFormedUtf16(String glyphs, UnpairedSurrogateException4 e) throws IOException {
        // The exception is attached to the warning so the offending input can be traced.
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        byte[] bytes = glyphs.getBytes(Charsets.UTF_8);

        try {
            // The length prefix counts the converted bytes, not the string's chars.
            this.writeUInt32NoTag(bytes.length);
            write(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException indexError) {
            throw new CodedOutputStream$OutOfSpaceException(indexError);
        } catch (CodedOutputStream$OutOfSpaceException spaceError) {
            throw spaceError;
        }
    }

    /** Encode and write a tag. */
    public abstract void writeTag(final int fieldNumber, final int wireType)
            throws IOException;

    /** Encode and write a varint. {@code value} is treated as unsigned, so it won't be sign-extended if negative. */
    public abstract void writeUInt32NoTag(final int value) throws IOException;

    /** Writes a uint64 field, including tag, to the handler. */
    public abstract void writeUInt64(final int fieldNumber, final long value)
            throws IOException;

    /** Encode and write a 64 bit varint. */
    public abstract void writeUInt64NoTag(final long value) throws IOException;

    /** Write a {@code string} value to the handler. */
    public abstract void writeStringNoTag(final String value)
            throws IOException;

    /** Writes a uint32 field, including tag, to the handler. */
    public abstract void writeUInt32(final int fieldNumber, final int value)
            throws IOException;
}
