/*
 * Defers one of two Firebase factory calls until get() is invoked: kind 0 passes the stored
 * FirebaseApp and context to FirebaseApp.OooO0O0, and kind 1 passes the context and a name string
 * to DefaultHeartBeatController.OooO0OO. The constructor chosen fixes the kind.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatProvider implements Provider {
    // Selects which factory get() delegates to.
    public final int kind;
    public final Context context;
    public final Object argument;

    public HeartBeatProvider(Context context, String name) {
        this.kind = 1;
        this.context = context;
        this.argument = name;
    }

    public HeartBeatProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.argument = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Context context = this.context;
        Object argument = this.argument;
        // Any kind other than 0 takes the default branch and casts argument to String; the two
        // constructors set only 0 or 1.
        switch (i) {
            case 0:
                return FirebaseApp.OooO0O0((FirebaseApp) argument, context);
            default:
                return DefaultHeartBeatController.OooO0OO(context, (String) argument);
        }
    }
}
