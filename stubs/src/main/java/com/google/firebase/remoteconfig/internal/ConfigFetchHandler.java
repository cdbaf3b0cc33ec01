// Stand-in for Firebase Remote Config's ConfigFetchHandler, with the internal continuations that MultiCallbackHandler calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

/**
 * The stand-in FirebaseRemoteConfig fetches from no server, so nothing reaches them.
 */
public class ConfigFetchHandler {
    public static Task OooO0Oo(ConfigFetchHandler handler, Date time, Task task) {
        return task;
    }

    public static Task OooO0o0(ConfigFetchHandler handler, Map headers, Task task) {
        return task;
    }
}
