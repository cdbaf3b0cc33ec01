/*
 * Runs one of three actions chosen by kind, ignoring the call arguments in every branch. Kind 0
 * runs the target as a Runnable, and kind 1 sends a single close packet through the target as a
 * PollingTransport. Any other kind posts a cleanup task.
 */
package com.welritia.indianrummyoffline;

import io.socket.utf8.UTF8Exception;

public final class ActionCallback implements VarargsCallback {
   public final int kind;
   public final Object target;

   public ActionCallback(Object target, int kind) {
      this.kind=kind;
      this.target=target;
   }

   @Override
   public final void call(Object... args) {
      switch (this.kind) {
         case 0:
            ((Runnable)this.target).run();
            break;
         case 1:
            PollingTransport.logger.fine("writing close packet");

            try {
               // Keeps the checked catch below valid when send declares no exception.
               if (false) {
                  throw (UTF8Exception) null;
               }
               ((PollingTransport)this.target).send(new TaggedValue[]{new TaggedValue("close", null)});
            } catch (UTF8Exception e) {
               throw new RuntimeException(e);
            }
            break;
         default:
            // For kinds other than 0 and 1, the CleanupRunnable is built from this callback and
            // the number 27.
            TaskDispatcher.post(new CleanupRunnable(this, 27));
      }
   }
}
