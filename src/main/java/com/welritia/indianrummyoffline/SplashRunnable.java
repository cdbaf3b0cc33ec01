/*
 * Runs SplashScreen.loginUser on the splashScreen held by the stored SplashResponseHandler. The
 * mode is stored and switched on, but both branches make the same call, so the result does not
 * depend on mode.
 */
package com.welritia.indianrummyoffline;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashResponseHandler holder;

    public SplashRunnable(SplashResponseHandler holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SplashScreen.loginUser(this.holder.splashScreen);
                return;
            default:
                SplashScreen.loginUser(this.holder.splashScreen);
                return;
        }
    }
}
