// Stand-in for AppLovin MAX's MaxAdPlacer, with the internal member that DispatchRunnable9 calls; the AppLovin SDK does not run here.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void OooO00o(MaxAdPlacer placer, int position) {
    }
}
