// Stand-in for AppLovin SDK's AppLovinAd; the AppLovin SDK does not run here, so no ad of it exists.
package com.applovin.sdk;

public interface AppLovinAd {
}
