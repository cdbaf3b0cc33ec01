/*
 * Abstract counter whose static increment reads getCount and stores that value plus one through
 * setCount.
 */
package com.welritia.indianrummyoffline;

public abstract class IntCounter {
   public static final void increment(IntCounter counter) {
      int count = counter.getCount();
      counter.setCount(count + 1);
   }

   public abstract int getCount();

   public abstract Object getHolder();

   public abstract void setCount(int count);
}
