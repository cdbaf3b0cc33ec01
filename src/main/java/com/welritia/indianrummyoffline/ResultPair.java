/*
 * Holds a Settings2 and a Listener together as one immutable pair.
 */
package com.welritia.indianrummyoffline;

public final class ResultPair {
   public final Settings2 first;
   public final Listener second;

   public ResultPair(Settings2 first, Listener second) {
      this.first = first;
      this.second = second;
   }
}
