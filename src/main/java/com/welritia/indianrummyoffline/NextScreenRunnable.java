package com.welritia.indianrummyoffline;

import utils.GoogleAdsManager;

/**
 * Runs when the splash's wait is over. With showAd the app-open ad is offered first (the
 * splash's SplashResponseHandler moves on once the ad is dismissed, or at once when there is
 * none); otherwise the next screen opens straight away.
 */
public final class NextScreenRunnable implements Runnable {
    public final int mode;
    public final SplashScreen splashScreen;
    public final boolean showAd;

    public NextScreenRunnable(int mode, SplashScreen splashScreen, boolean showAd) {
        this.mode = mode;
        this.splashScreen = splashScreen;
        this.showAd = showAd;
    }

    @Override
    public final void run() {
        if (this.showAd) {
            GoogleAdsManager.getInstance().showAppOpenAd(splashScreen, new SplashResponseHandler(splashScreen));
        } else {
            new ActivityRunnable(splashScreen, 3).run();
        }
    }
}
