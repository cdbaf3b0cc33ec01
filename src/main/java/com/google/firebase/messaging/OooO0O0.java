/*
 * Holds a FirebaseMessaging instance, a String and a stored token so a token request can be
 * started later and its String result carried into a follow-up step. Both callbacks pass all three
 * held values to static FirebaseMessaging methods.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class OooO0O0 implements RequestDeduplicator.GetTokenRequest, SuccessContinuation {
    public final FirebaseMessaging OooOo00;
    public final String OooOo0;
    public final Store.Token OooOo0O;

    public OooO0O0(FirebaseMessaging firebaseMessaging, String str, Store.Token token) {
        this.OooOo00 = firebaseMessaging;
        this.OooOo0 = str;
        this.OooOo0O = token;
    }

    @Override
    public final Task start() {
        // The Task returned here is what callers of start receive.
        return FirebaseMessaging.OooO0oo(this.OooOo00, this.OooOo0, this.OooOo0O);
    }

    @Override
    public final Task then(Object obj) {
        // The previous task's result is cast to String and passed as a fourth argument.
        return FirebaseMessaging.OooO(this.OooOo00, this.OooOo0, this.OooOo0O, (String) obj);
    }
}
