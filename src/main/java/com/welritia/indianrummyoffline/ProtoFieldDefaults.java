package com.welritia.indianrummyoffline;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Default entry for a map field with string keys and uint32 values. */
public abstract class ProtoFieldDefaults {

  /**
   * Built once when the class loads and shared by all users.
   */
  public static final MapEntryLite defaultInstance =
      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0);
}
