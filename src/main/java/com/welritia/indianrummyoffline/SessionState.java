/*
 * Mutable holder for an active flag, an ItemBuffer and a raw HashMap.
 */
package com.welritia.indianrummyoffline;

import java.util.HashMap;

public final class SessionState {
   public boolean isActive = false;
   public final ItemBuffer buffer = new ItemBuffer(0);
   public final HashMap entries = new HashMap();
}
