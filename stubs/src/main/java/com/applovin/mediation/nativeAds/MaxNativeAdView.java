// Stand-in for AppLovin MAX's MaxNativeAdView, a type that the app's multiplexers (AdActionRunnable2) cast to, with the internal member that DispatchRunnable10 calls; the AppLovin SDK does not run here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void OooO0O0(MaxNativeAdView view) {
    }
}
