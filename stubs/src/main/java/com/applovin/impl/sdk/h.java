// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.h), with the member that DispatchRunnable9 calls; the AppLovin SDK does not run here.
package com.applovin.impl.sdk;

public class h {
    public static void OooO00o(a target, int value) {
    }

    public static class a {
    }
}
