package com.welritia.indianrummyoffline;

/**
 * Exposes a message's default instance and whether it is initialized.
 */
public interface DefaultInstanceProvider {

  ProtoMessage getDefaultInstanceForType();

  boolean isInitialized();
}
