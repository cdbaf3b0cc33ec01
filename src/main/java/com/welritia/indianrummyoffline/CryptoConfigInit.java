package com.welritia.indianrummyoffline;

import java.security.GeneralSecurityException;

/** Default configuration for crypto primitives. */
public abstract class CryptoConfigInit {

  public static final int ZERO;

  // Registers the primitives once, when the class is loaded.
  static {
    ZERO = 0;
    new KeyManager(9);
    int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
    try {
      KeyRegistry.registerWrapper(CryptoWrapper.INSTANCE);
      // The wrapper is always registered; the key manager only when ApiCompat reports no
      // restriction.
      if (!ApiCompat.isRestricted()) {
        KeyRegistry.registerKeyManager(new KeyManager(9), true);
      }
    } catch (GeneralSecurityException e) {
      // A static initializer cannot throw a checked exception, so a registration failure stops
      // this class from loading.
      throw new ExceptionInInitializerError(e);
    }
  }
}
