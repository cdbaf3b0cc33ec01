// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient, with the internal continuation that MultiCallbackHandler calls; there is no real-time Remote Config here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    public static Task OooO00o(ConfigRealtimeHttpClient client, Task first, Task second) {
        return second;
    }
}
