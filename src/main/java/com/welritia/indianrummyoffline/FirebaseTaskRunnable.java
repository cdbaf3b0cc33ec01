/*
 * Defers one of three static FirebaseMessaging calls to a later run, passing the messaging
 * instance and the TaskCompletionSource captured at construction. The type chosen at construction
 * picks the call.
 */
package com.welritia.indianrummyoffline;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTaskRunnable implements Runnable {
   public final int type;
   public final FirebaseMessaging messaging;
   public final TaskCompletionSource source;
   
   @Override
   public final void run() {
      // Any type other than 0 or 1 takes the default branch.
      switch (this.type) {
         case 0: {
            FirebaseMessaging.OooOO0O(this.messaging, this.source);
            break;
         }
         
         case 1: {
            FirebaseMessaging.OooO0OO(this.messaging, this.source);
            break;
         }
         
         default: {
            FirebaseMessaging.OooO0o0(this.messaging, this.source);
            break;
         }
      }
   }
   
   public FirebaseTaskRunnable(final FirebaseMessaging messaging, final TaskCompletionSource source,
         final int type) {
      this.type = type;
      this.messaging = messaging;
      this.source = source;
   }
}
