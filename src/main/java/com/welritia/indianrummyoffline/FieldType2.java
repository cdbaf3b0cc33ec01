package com.welritia.indianrummyoffline;

public enum FieldType2 {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  private final Object defaultDefault;

  FieldType2(Object defaultDefault) {
    this.defaultDefault = defaultDefault;
  }

  /**
   * Gets the default "default" value for the field type.
   */
  public Object getDefaultDefault() {
    return defaultDefault;
  }
}
