package com.welritia.indianrummyoffline;

/** Opens the splash's next screen at once, when the delayed way on could not be scheduled. */
public final class FallbackRunnable implements Runnable {
    public final SplashScreen splashScreen;
    public final int mode;

    public FallbackRunnable(SplashScreen splashScreen, int mode) {
        this.splashScreen = splashScreen;
        this.mode = mode;
    }

    @Override
    public final void run() {
        new ActivityRunnable(splashScreen, mode).run();
    }
}
