/*
 * Click handler for a dialog shown over SplashScreen, with kind choosing between restart and exit.
 * Both branches first try to show an interstitial ad, then dismiss the dialog. Kind 0 finishes the
 * activities and starts SplashScreen again, while any other kind removes the task and ends the
 * process.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class SplashDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;
    public final SplashScreen screen;

    public SplashDialogClickListener(SplashScreen splashScreen, Dialog dialog2, int i) {
        this.kind = i;
        this.screen = splashScreen;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog2 = this.dialog;
        SplashScreen splashScreen = this.screen;
        switch (i) {
            case 0: {
                splashScreen.getClass();
                // An ad is requested only when none is showing or loading, the activity is neither
                // finishing nor destroyed, and interstitialAds is set. Otherwise the branch goes
                // straight on to dismiss the dialog.
                if (!AdManager.isAdShowing(splashScreen) && !AdManager.isAdLoading(splashScreen) && !splashScreen.isFinishing() && !splashScreen.isDestroyed()) {
                    AdManager interstitialAds = splashScreen.interstitialAds;
                    if (interstitialAds != null) {
                        interstitialAds.show(5);
                    }
                }
                DialogUtils.dismiss(splashScreen, dialog2);
                splashScreen.finish();
                // finishAffinity also finishes the activities below this one that share its
                // affinity, before the new SplashScreen is started.
                splashScreen.finishAffinity();
                Intent intent = new Intent(splashScreen, SplashScreen.class);
                intent.setFlags(67108864);
                splashScreen.startActivity(intent);
                return;
            }
            default: {
                splashScreen.getClass();
                if (!AdManager.isAdShowing(splashScreen) && !AdManager.isAdLoading(splashScreen) && !splashScreen.isFinishing() && !splashScreen.isDestroyed()) {
                    AdManager interstitialAds2 = splashScreen.interstitialAds;
                    if (interstitialAds2 != null) {
                        interstitialAds2.show(5);
                    }
                }
                DialogUtils.dismiss(splashScreen, dialog2);
                splashScreen.finishAndRemoveTask();
                // Removing the task alone does not end the process, so the process is killed here
                // as well.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            }
        }
    }
}
