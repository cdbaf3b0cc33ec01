// Stand-in for AppLovin SDK's AppLovinFullscreenActivity, with the internal members that SwitchRunnable and DispatchRunnable10 call.
package com.applovin.adview;

import android.app.Activity;

/**
 * The AppLovin SDK does not run here, so nothing starts it.
 */
public class AppLovinFullscreenActivity extends Activity {
    /** SDK-internal step run for activity after a delay; no-op, nothing of the SDK runs. */
    public static void OooO00o(AppLovinFullscreenActivity activity, Long delay) {
    }

    public static void OooO0O0(AppLovinFullscreenActivity activity) {
    }
}
