/*
 * Value object for a network-type requirement, four boolean device-state requirements, content URI
 * triggers and two trigger delays, where -1 marks a delay as unset. Instances come from defaults,
 * from a WorkConstraints builder, or by copying another one. equals and hashCode use the same
 * eight fields.
 */
package com.welritia.indianrummyoffline;

import java.util.HashSet;

public final class Constraints {

   /**
    * Shared default built from a fresh WorkConstraints, so it carries whatever network type,
    * triggers and delays that builder starts with.
    */
   public static final Constraints NONE;
   public NetworkType2 requiredNetworkType;
   public ContentUriTriggers contentUriTriggers;
   public long triggerContentUpdateDelay;
   public long triggerMaxContentDelay;
   public boolean requiresCharging;
   public boolean requiresBatteryNotLow;
   public boolean requiresStorageNotLow;
   public boolean requiresDeviceIdle;


   static {
      WorkConstraints defaults = new WorkConstraints();
      NONE = new Constraints(defaults);
   }

   /**
    * Defaults: network not required, both delays -1, an empty trigger set and all four flags
    * false.
    */
   public Constraints() {
      this.requiredNetworkType = NetworkType2.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.contentUriTriggers = new ContentUriTriggers();
   }

   /**
    * Only the network type, the triggers and the two delays come from the builder; the four flags
    * are always false. The trigger object is shared with the builder rather than copied.
    */
   public Constraints(WorkConstraints builder) {
      this.requiredNetworkType = NetworkType2.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      new HashSet();
      this.requiresCharging = false;
      this.requiresDeviceIdle = false;
      this.requiredNetworkType = builder.networkType;
      this.requiresBatteryNotLow = false;
      this.requiresStorageNotLow = false;
      this.contentUriTriggers = builder.contentTriggers;
      this.triggerContentUpdateDelay = builder.triggerUpdateDelayMillis;
      this.triggerMaxContentDelay = builder.triggerMaxContentDelayMillis;
   }

   /**
    * Copies field by field and overwrites the defaults set first. contentUriTriggers becomes the
    * same object as in other, so a change to it shows in both.
    */
   public Constraints(Constraints other) {
      this.requiredNetworkType = NetworkType2.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.contentUriTriggers = new ContentUriTriggers();
      this.requiresCharging = other.requiresCharging;
      this.requiresDeviceIdle = other.requiresDeviceIdle;
      this.requiredNetworkType = other.requiredNetworkType;
      this.requiresBatteryNotLow = other.requiresBatteryNotLow;
      this.requiresStorageNotLow = other.requiresStorageNotLow;
      this.contentUriTriggers = other.contentUriTriggers;
      this.triggerContentUpdateDelay = other.triggerContentUpdateDelay;
      this.triggerMaxContentDelay = other.triggerMaxContentDelay;
   }

   /**
    * Matches only objects of exactly this class, then checks the primitive fields before the
    * trigger set. Network types are compared by reference, not with equals.
    */
   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && Constraints.class == obj.getClass()) {
         Constraints other = (Constraints)obj;
         if(this.requiresCharging != other.requiresCharging) {
            return false;
         } else if(this.requiresDeviceIdle != other.requiresDeviceIdle) {
            return false;
         } else if(this.requiresBatteryNotLow != other.requiresBatteryNotLow) {
            return false;
         } else if(this.requiresStorageNotLow != other.requiresStorageNotLow) {
            return false;
         } else if(this.triggerContentUpdateDelay != other.triggerContentUpdateDelay) {
            return false;
         } else if(this.triggerMaxContentDelay != other.triggerMaxContentDelay) {
            return false;
         } else if(this.requiredNetworkType != other.requiredNetworkType) {
            return false;
         } else {
            return this.contentUriTriggers.equals(other.contentUriTriggers);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int networkHash = this.requiredNetworkType.hashCode();
      int charging;
      if(this.requiresCharging) {
         charging = 1;
      } else {
         charging = 0;
      }

      int deviceIdle;
      if(this.requiresDeviceIdle) {
         deviceIdle = 1;
      } else {
         deviceIdle = 0;
      }

      int batteryNotLow;
      if(this.requiresBatteryNotLow) {
         batteryNotLow = 1;
      } else {
         batteryNotLow = 0;
      }

      int storageNotLow;
      if(this.requiresStorageNotLow) {
         storageNotLow = 1;
      } else {
         storageNotLow = 0;
      }

      int hash = networkHash * 31;
      long updateDelay = this.triggerContentUpdateDelay;
      // Each long is folded into an int by XORing its high half onto its low half. For the unset
      // value -1, 0xFFFFFFFFFFFFFFFF XOR 0x00000000FFFFFFFF leaves 0xFFFFFFFF00000000, whose low
      // 32 bits give 0.
      int updateDelayHash = (int)(updateDelay ^ updateDelay >>> 32);
      long maxDelay = this.triggerMaxContentDelay;
      int maxDelayHash = (int)(maxDelay ^ maxDelay >>> 32);
      // A 31-multiplier chain over the same fields that equals checks, so equal objects get equal
      // hashes.
      return ((((((hash + charging) * 31 + deviceIdle) * 31 + batteryNotLow) * 31 + storageNotLow) * 31 + updateDelayHash) * 31 + maxDelayHash) * 31 + this.contentUriTriggers.hashCode();
   }
}
