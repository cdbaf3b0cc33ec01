/*
 * Map descriptor named LinkedHashMap when type is 1 and HashMap for any other type.
 */
package com.welritia.indianrummyoffline;

public final class MapDescriptor2 extends MapDescriptorBase {

   public MapDescriptor2(SerialDescriptor keyDesc, SerialDescriptor valueDesc, int type) {
      super(type != 1 ? "kotlin.collections.HashMap" : "kotlin.collections.LinkedHashMap", keyDesc, valueDesc);
   }
}
