/*
 * Declares a cloneable builder whose buildPartial returns an OooO message.
 */
package com.welritia.indianrummyoffline;

public interface MessageBuilder extends BuilderInterface, Cloneable {

    com.google.crypto.tink.shaded.protobuf.OooO buildPartial();
}
