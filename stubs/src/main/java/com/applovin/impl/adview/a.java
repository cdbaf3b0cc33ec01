// Stand-in for AppLovin SDK's internal ad-view controller (com.applovin.impl.adview.a), with the members that SwitchRunnable and DispatchRunnable9 call.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

/**
 * The AppLovin SDK does not run here, so none of them has anything to do.
 */
public class a {
    public static void OooOO0(a controller, AppLovinAd ad) {
    }

    public static void OooO0oO(a controller, WebView webView) {
    }

    public static void OooO0O0(a controller, MotionEvent event) {
    }

    public static void OooO0OO(a controller, int value) {
    }
}
