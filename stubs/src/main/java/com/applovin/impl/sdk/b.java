// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.b), with the member that DispatchRunnable10 calls; the AppLovin SDK does not run here.
package com.applovin.impl.sdk;

public class b {
    public static void OooO00o(b target) {
    }
}
