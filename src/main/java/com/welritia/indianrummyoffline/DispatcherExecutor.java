/*
 * Adapts a DecodedPacket to Executor. Each runnable goes to the dispatcher with
 * EmptyContext.INSTANCE when isDispatchNeeded returns true. Otherwise the runnable runs at once on
 * the calling thread.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
   public final DecodedPacket dispatcher;

   public DispatcherExecutor(DecodedPacket dispatcher) {
      this.dispatcher=dispatcher;
   }

   @Override
   public final void execute(Runnable runnable) {
      EmptyContext context=EmptyContext.INSTANCE;
      if (this.dispatcher.isDispatchNeeded()) {
         this.dispatcher.dispatch(context, runnable);
      } else {
         runnable.run();
      }
   }

   @Override
   public final String toString() {
      return this.dispatcher.toString();
   }
}
