package com.welritia.indianrummyoffline;

public final class WorkConstraints {
   public NetworkType2 networkType;
   public final ContentUriTriggers contentTriggers;
   public final long triggerUpdateDelayMillis;
   public final long triggerMaxContentDelayMillis;

   /**
    * Starts with no network requirement, both trigger delays at -1 and an empty
    * ContentUriTriggers. Only networkType can change afterwards.
    */
   public WorkConstraints() {
      this.networkType = NetworkType2.NOT_REQUIRED;
      this.triggerUpdateDelayMillis = -1L;
      this.triggerMaxContentDelayMillis = -1L;
      this.contentTriggers = new ContentUriTriggers();
   }
}
