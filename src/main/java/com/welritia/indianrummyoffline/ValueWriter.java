/*
 * Element-level writer for structured serialization. Each write call names an element by a
 * descriptor or field source plus an element index, then passes the value. beginStructure opens a
 * structure, and beginNested returns a NestedEncoder for one element. shouldEncodeElementDefault
 * is asked per descriptor about elements at their default value. Argument order is not uniform:
 * writeStartElement and writeStringElement take the index first and the descriptor last.
 */
package com.welritia.indianrummyoffline;

public interface ValueWriter {

    void beginStructure(SerialDescriptor serialDescriptor);

    NestedEncoder beginNested(FieldSource fieldSource, int i);

    void writeBoolean(SerialDescriptor serialDescriptor, int i, boolean z);

    void writeByte(FieldSource fieldSource, int i, byte b);

    void writeChar(FieldSource fieldSource, int i, char c);

    void writeDouble(FieldSource fieldSource, int i, double d);

    void writeFloat(SerialDescriptor serialDescriptor, int i, float f);

    void writeLong(SerialDescriptor serialDescriptor, int i, long j);

    void writeNullableSerializable(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void writeSerializable(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void writeShort(FieldSource fieldSource, int i, short s);

    void writeStartElement(int i, int i2, SerialDescriptor serialDescriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);

    void writeStringElement(int i, String str, SerialDescriptor serialDescriptor);
}
