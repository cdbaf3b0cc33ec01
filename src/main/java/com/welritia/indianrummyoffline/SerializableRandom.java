/*
 * A serializable random source that forwards each generation call to the shared
 * BaseRandom.delegate, so all instances draw from one generator. The constructor argument is
 * unused.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class SerializableRandom extends BaseRandom implements Serializable {

   public SerializableRandom(int ignored) {
   }

   // Serialized form is replaced by the shared proxy instance.
   private final Object writeReplace() {
      return RandomSerialProxy.INSTANCE;
   }

   @Override
   public final int nextBits(int bitCount) {
      // Results and any bound checks, as in nextInt(bound) or nextLong(from, until), come entirely
      // from the delegate.
      return BaseRandom.delegate.nextBits(bitCount);
   }

   @Override
   public final float nextFloat() {
      return BaseRandom.delegate.nextFloat();
   }

   @Override
   public final int nextInt() {
      return BaseRandom.delegate.nextInt();
   }

   @Override
   public final int nextInt(int bound) {
      return BaseRandom.delegate.nextInt(bound);
   }

   @Override
   public final long nextLong(long from, long until) {
      return BaseRandom.delegate.nextLong(from, until);
   }

   @Override
   public final long nextLong() {
      return BaseRandom.delegate.nextLong();
   }
}
