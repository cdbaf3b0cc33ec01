/*
 * Converts values to and from a single byte through the encoder and decoder, with one shared
 * instance and a primitive descriptor named "kotlin.Byte".
 */
package com.welritia.indianrummyoffline;

/**
 * Serializer for the Byte type.
 */
public final class ByteSerializer implements KSerializer {
  public static final ByteSerializer instance = new ByteSerializer();

  public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", BytePrimitiveKind.INSTANCE);

  @Override
  public void serialize(ValueEncoder encoder, Object value) {
    // Any Number is accepted and narrowed, so 300 becomes 44; a value that is not a Number throws
    // ClassCastException.
    byte byteValue = ((Number) value).byteValue();
    encoder.encodeByte(byteValue);
  }

  @Override
  public Object deserialize(Reader2 decoder) {
    return decoder.readByte();
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
