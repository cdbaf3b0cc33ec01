/*
 * Wraps one of two static FirebaseMessaging calls as a Runnable, so it can be handed to an
 * executor.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;
    public MessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Mode 0 runs OooO0Oo, and every other mode runs OooOO0.
        switch (i) {
            case 0:
                FirebaseMessaging.OooO0Oo(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.OooOO0(firebaseMessaging);
                return;
        }
    }
}
