/*
 * Listener bound to a FirebaseMessaging instance. New tokens always go to
 * FirebaseMessaging.OooO00o whatever the tag. Success results are routed by the tag: 0 casts the
 * result to TopicsSubscriber, 1 to CloudMessage, and any other tag to Void.
 */
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

public final class OooO0OO implements OnSuccessListener, FirebaseInstanceIdInternal.NewTokenListener {
    public final int OooOo00;
    public final FirebaseMessaging OooOo0;

    public OooO0OO(FirebaseMessaging firebaseMessaging, int i) {
        this.OooOo00 = i;
        this.OooOo0 = firebaseMessaging;
    }

    @Override
    public final void onNewToken(String str) {
        // The tag is not read, so every instance forwards new tokens the same way.
        FirebaseMessaging.OooO00o(this.OooOo0, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.OooOo00) {
            case 0:
                FirebaseMessaging.OooO0oO(this.OooOo0, (TopicsSubscriber) obj);
                return;
            case 1:
                FirebaseMessaging.OooOO0o(this.OooOo0, (CloudMessage) obj);
                return;
            default:
                // Because the result is cast to Void, the only value that can pass the cast is
                // null.
                FirebaseMessaging.OooOOOO(this.OooOo0, (Void) obj);
                return;
        }
    }
}
