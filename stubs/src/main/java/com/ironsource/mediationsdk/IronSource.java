// Stand-in for ironSource's IronSource (mediationsdk): the activity pause/resume that GoogleAdsManager forwards; ironSource does not run here.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
