/*
 * Lets a caller get a message type's default MessageLite instance and ask whether it is
 * initialized.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.MessageLite;

public interface DefaultInstanceProvider {

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
