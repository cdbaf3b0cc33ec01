/*
 * Serializable placeholder with no state; toString always returns the fixed
 * NotificationLite.Subscription[null] text.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class NullSubscription implements Serializable {
  private static final long serialVersionUID = -1322257508628817540L;

  @Override
  public String toString() {
    return "NotificationLite.Subscription[null]";
  }
}
