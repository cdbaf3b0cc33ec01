// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.k), with the member that DispatchRunnable10 calls; the AppLovin SDK does not run here.
package com.applovin.impl.sdk;

public class k {
    public static void OooO00o(k target) {
    }
}
