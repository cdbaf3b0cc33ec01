/*
 * Work constraints with defaults: no network required, -1 for both trigger delays and an empty set
 * of content URI triggers.
 */
package com.welritia.indianrummyoffline;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class WorkConstraints {
   /**
    * The only field that can be changed after construction.
    */
   public NetworkType networkType;
   public final ContentUriTriggers contentTriggers;
   public final long triggerUpdateDelayMillis;
   public final long triggerMaxContentDelayMillis;

   public WorkConstraints() {
      this.networkType = NetworkType.NOT_REQUIRED;
      this.triggerUpdateDelayMillis = -1L;
      this.triggerMaxContentDelayMillis = -1L;
      this.contentTriggers = new ContentUriTriggers();
   }
}
