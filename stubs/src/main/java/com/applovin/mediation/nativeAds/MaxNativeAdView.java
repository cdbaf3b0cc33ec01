// Stand-in for AppLovin MAX's MaxNativeAdView, a type that the app's multiplexers (AdActionRunnable2) cast to; the AppLovin SDK does not run here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
