/*
 * Companion holder whose serializer method always returns the shared NuSerializer instance.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion4 {
   private SerializerCompanion4() {
   }

   public SerializerCompanion4(ConstructorMarker marker) {
      this();
   }

   public final DataSerializer serializer() {
      return NuSerializer.INSTANCE;
   }
}
