/*
 * Builder-style wrapper created around Messageobject's default instance. clone returns the
 * inherited OooO0OO_3 result, and getDefaultInstanceForType returns the inherited OooOo00 field.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder3 extends com.google.crypto.tink.shaded.protobuf.OooO0o
   implements BuilderInterface {

   public MessageBuilder3() {
      super(Messageobject.getDefaultInstance());
   }

   @Override
   public final Object clone() {
      return this.OooO0OO_3();
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
      return OooOo00;
   }
}
