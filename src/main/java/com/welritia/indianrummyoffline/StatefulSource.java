/*
 * Abstract SentinelValue built with a null argument, always reporting kind 9.
 */
package com.welritia.indianrummyoffline;

public abstract class StatefulSource extends SentinelValue {
   public StatefulSource() {
      super(null);
   }

   @Override
   public final int getKind() {
      return 9;
   }
}
