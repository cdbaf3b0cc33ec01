package com.welritia.indianrummyoffline;

/** Default entry for a map field with string keys and uint32 values. */
public abstract class ProtoFieldDefaults {

  /**
   * Built once when the class loads and shared by all users.
   */
  public static final MapEntryLite defaultInstance =
      MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.UINT32, 0);
}
