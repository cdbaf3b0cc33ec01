/*
 * Lifecycle listener that keeps no state and forwards the deleted app's String and options to
 * FirebaseSessions$1.OooO0OO.
 */
package com.google.firebase.sessions;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

public final class OooO00o implements FirebaseAppLifecycleListener {
    @Override
    public final void onDeleted(String str, FirebaseOptions firebaseOptions) {
        FirebaseSessions$1.OooO0OO(str, firebaseOptions);
    }
}
