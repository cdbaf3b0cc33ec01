// Stand-in for AppLovin MAX's MaxAdPlacer, with the internal members that DispatchRunnable9 and DispatchRunnable10 call; the AppLovin SDK does not run here.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void OooO00o(MaxAdPlacer placer, int position) {
    }

    public static void OooO0O0(MaxAdPlacer placer) {
    }
}
