/*
 * Gathers small helpers, most steered by the integer kind fixed at construction: index checks, an
 * Envelope text encoder, a purge property lookup, an empty-handler choice and an error-routing
 * accept. The static methods ignore kind.
 */
package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.util.logging.Level;

public final class PacketEncoder implements ClickListener {
   public final int kind;

   public PacketEncoder(int kind) {
      this.kind = kind;
   }

   /**
    * Element indexes run from 0 to size-1, so index 3 with size 3 throws.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException(Strings.format("index: ", index, ", size: ", size));
      }
   }

   /**
    * Position indexes may equal size: index 3 with size 3 passes, 4 throws.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(Strings.format("index: ", index, ", size: ", size));
      }
   }

   /**
    * Builds the type, then id and '-' for types 5 and 6, then path and ',' unless it is null,
    * empty or '/', then a non-negative index, then the payload. For example, type 2, path '/a',
    * index 7 and payload 'x' gives '2/a,7x'.
    */
   public static String encode(Envelope envelope) {
      StringBuilder builder = new StringBuilder("" + envelope.type);
      if (5 == envelope.type || 6 == envelope.type) {
         builder.append(envelope.id).append("-");
      }

      if (envelope.path != null && envelope.path.length() != 0 && !"/".equals(envelope.path)) {
         builder.append(envelope.path).append(",");
      }

      if (envelope.index >= 0) {
         builder.append(envelope.index);
      }

      if (envelope.payload != null) {
         builder.append(envelope.payload);
      }

      if (CodecLog.logger.isLoggable(Level.FINE)) {
         CodecLog.logger.fine(String.format("encoded %s as %s", envelope, builder));
      }

      return builder.toString();
   }

   public final Object getPurgeProperty(Object value) {
      // Kind 9 returns the property name itself, and every other kind reads that system property,
      // which is null when unset. The argument is not used.
      switch(this.kind) {
      case 9:
         return "rx3.purge-enabled";
      default:
         return System.getProperty("rx3.purge-enabled");
      }
   }

   public final EmptyHandler getEmptySubscriber() {
      EmptyHandler handler;
      switch(this.kind) {
      case 16:
         handler = Defaults3.DEFAULT;
         break;
      case 17:
         handler = NoOpSubscriber.INSTANCE;
         break;
      case 18:
         handler = NoOpCallback.INSTANCE;
         break;
      default:
         handler = Singletons.instance;
      }

      return handler;
   }

   @Override
   public final void accept(Object value) {
      // Kind 5 does nothing and kind 10 passes the value to Strings.fail. Every other kind casts
      // it to Throwable and reports it, directly for kind 7 and wrapped in
      // OnErrorNotImplementedException otherwise.
      switch(this.kind) {
      case 5:
         break;
      case 6:
      case 8:
      case 9:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      default:
         Throwable error = (Throwable) value;
         switch(this.kind) {
         case 7:
            ColorMath.onError(error);
            return;
         default:
            ColorMath.onError(new OnErrorNotImplementedException(error));
            return;
         }
      case 10:
         Strings.fail(value);
         throw null;
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 4:
         return "EmptyAction";
      case 5:
         return "EmptyConsumer";
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      default:
         return super.toString();
      case 9:
         return "IdentityFunction";
      }
   }
}
