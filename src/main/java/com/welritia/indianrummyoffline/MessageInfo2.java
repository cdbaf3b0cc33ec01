/*
 * Exposes a message's default instance, whether it uses message-set wire format, and its syntax.
 */
package com.welritia.indianrummyoffline;

public interface MessageInfo2 {

   MessageLite getDefaultInstance();

   boolean isMessageSetWireFormat();

   ProtoSyntax getSyntax();
}
