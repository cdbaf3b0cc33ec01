/*
 * Companion holder whose serializer call always returns the shared DataClassSerializer instance.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion2 {
   public SerializerCompanion2(ConstructorMarker marker) {
      this();
   }

   private SerializerCompanion2() {
   }

   public final DataSerializer serializer() {
      return DataClassSerializer.INSTANCE;
   }
}
