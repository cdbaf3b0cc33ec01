/*
 * Immutable pairing of an arbitrary value with an integer index.
 */
package com.welritia.indianrummyoffline;

public final class ValueIndexPair {
   public final Object value;
   public final int index;


   public ValueIndexPair(Object value, int index) {
      this.value = value;
      this.index = index;
   }
}
