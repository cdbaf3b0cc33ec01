/*
 * Protobuf builder created from ProtoMessage's default instance; clone returns whatever the
 * inherited OooO0OO_3 returns.
 */
package com.welritia.indianrummyoffline;

public final class ProtoBuilder3 extends com.google.crypto.tink.shaded.protobuf.OooO0o implements BuilderInterface {
  public ProtoBuilder3() {
    super(ProtoMessage.getDefaultInstance());
  }


  @Override
  public final com.google.crypto.tink.shaded.protobuf.OooO getDefaultInstanceForType() {
    // Returns the inherited OooOo00 field rather than calling ProtoMessage.getDefaultInstance
    // again.
    return OooOo00;
  }

  @Override
  public final Object clone() {
    return OooO0OO_3();
  }
}
