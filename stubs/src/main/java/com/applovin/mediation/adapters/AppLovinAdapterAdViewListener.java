// Stand-in for AppLovin's mediation AppLovinAdapterAdViewListener, with the member that SwitchRunnable calls; the AppLovin SDK does not run here.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void OooO00o(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
