/*
 * Adapts a Play Services task result to a RemoteConfigManager. A success value goes to its static
 * OooO00o, and a failure exception goes to OooO0O0.
 */
package com.welritia.indianrummyoffline;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that isn't a Boolean throws ClassCastException here; a null result passes
        // through.
        RemoteConfigManager.OooO00o(this.manager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.OooO0O0(this.manager, exc);
    }
}
