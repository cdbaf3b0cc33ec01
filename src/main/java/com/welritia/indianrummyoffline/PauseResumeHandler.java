/*
 * Forwards activity pause and resume events to an AdViewController after the base listener's own
 * handling, so the ad view pauses and resumes with its host screen.
 */
package com.welritia.indianrummyoffline;

public final class PauseResumeHandler extends ActivityLifecycleListener {
    final AdViewController adViewController;

    public PauseResumeHandler(AdViewController adViewController) {
        this.adViewController = adViewController;
    }

    @Override // com.welritia.indianrummyoffline.ActivityLifecycleListener
    public void onPause() {
        super.onPause();
        this.adViewController.onPause$vungle_ads_release();
    }

    @Override // com.welritia.indianrummyoffline.ActivityLifecycleListener
    public void onResume() {
        super.onResume();
        this.adViewController.onResume$vungle_ads_release();
    }
}
