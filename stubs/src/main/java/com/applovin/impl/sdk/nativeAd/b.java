// Stand-in for AppLovin SDK's internal native-ad loader (com.applovin.impl.sdk.nativeAd.b), with the member that SwitchRunnable calls; the AppLovin SDK does not run here.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void OooO0O0(b loader, AppLovinNativeAdImpl ad) {
    }
}
