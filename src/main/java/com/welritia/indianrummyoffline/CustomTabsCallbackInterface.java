package com.welritia.indianrummyoffline;

import android.os.IInterface;

/**
 * Binder interface whose descriptor constant is its string with every '$' replaced by '.'.
 */
public interface CustomTabsCallbackInterface extends IInterface {
  public static final String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
