/*
 * A Callable that runs one of two FirebaseRemoteConfig operations, chosen by the code given at
 * construction, so one class serves both tasks.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCall implements Callable {
    public final int $retCode;
    public final FirebaseRemoteConfig this$0;

    public RemoteConfigCall(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.$retCode = i;
        this.this$0 = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.$retCode;
        FirebaseRemoteConfig firebaseRemoteConfig = this.this$0;
        // Code 0 calls the static helper with the stored instance; every other code returns
        // getInfo(), so e.g. 1 and 5 behave alike.
        switch (i) {
            case 0:
                return FirebaseRemoteConfig.OooO0Oo(firebaseRemoteConfig);
            default:
                return firebaseRemoteConfig.getInfo();
        }
    }
}
