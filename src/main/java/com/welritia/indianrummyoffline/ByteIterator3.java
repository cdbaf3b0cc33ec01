/*
 * Base for byte iterators: next boxes the value from nextByte, and remove always throws
 * UnsupportedOperationException.
 */
package com.welritia.indianrummyoffline;

public abstract class ByteIterator3 implements ByteIterator {
   @Override
   public final Byte next() {
      return this.nextByte();
   }

   @Override
   public abstract byte nextByte();

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
