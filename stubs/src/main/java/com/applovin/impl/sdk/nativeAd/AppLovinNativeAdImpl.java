// Stand-in for AppLovin SDK's AppLovinNativeAdImpl; the AppLovin SDK does not run here, so no native ad of it exists.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
