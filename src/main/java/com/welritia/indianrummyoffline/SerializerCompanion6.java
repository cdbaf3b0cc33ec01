/*
 * Companion-style holder whose serializer method always returns the shared JsonTreeSerializer
 * instance.
 */
package com.welritia.indianrummyoffline;

public final class SerializerCompanion6 {
   public SerializerCompanion6(ConstructorMarker marker) {
      this();
   }

   private SerializerCompanion6() {
   }

   public final KSerializer serializer() {
      return JsonTreeSerializer.INSTANCE;
   }
}
