/*
 * Runs one of two steps chosen by switching_field and casts receiver and argument to suit that
 * step. Id 26 sets up the splash screen: it starts ads and remote config, gets the game config,
 * writes the auto-show preference, gets the ad manager and cancels the notification alarm. If the
 * launch came from an account deletion, it builds the deleted-account dialog and posts a second
 * runnable to the UI thread to show it. Otherwise it resets the session flags, logs app_open,
 * records device and version data and starts the config fetch. It ends by quitting the handler
 * thread it was given.
 */
package com.welritia.indianrummyoffline;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.HandlerThread;
import android.provider.Settings;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.gms.ads.MobileAds;

import utils.NotificationReceiver;
import utils.PreferenceManager;

/**
 * The splash screen's start work, moved out of SwitchRunnable (its cases 26 and 27): 26 runs on
 * the splash's handler thread (ads, remote config, the account-deleted dialog or the session
 * start), 27 shows the account-deleted dialog on the UI thread.
 */
public final class SplashStartRunnable implements Runnable {
    public final int switching_field;
    public final Object receiver;
    public final Object argument;

    public SplashStartRunnable(int id, Object receiver, Object argument) {
        this.switching_field = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        // Only 26 has its own case; every other id, including 27, takes the default branch.
        switch (this.switching_field) {
            case 26:
                // Here the receiver must be a SplashScreen and the argument the HandlerThread that
                // this step quits at the end.
                SplashScreen splashScreen = (SplashScreen) target;
                HandlerThread handlerThread = (HandlerThread) argument;
                splashScreen.getClass();
                RemoteConfigManager2.getInstance();
                MobileAds.initialize(splashScreen, new SplashAdsInitListener(splashScreen));
                splashScreen.gameConfig = DialogUtils.getInstance();
                SharedPreferences sharedPreferences = PreferenceManager.preferences;
                // When the preferences are not yet loaded, the more_game_auto_show value is not
                // written.
                if (sharedPreferences != null) {
                    Strings.putInt(sharedPreferences, "more_game_auto_show", 1);
                }
                splashScreen.interstitialAds = AdManager.getInstance(splashScreen.getApplicationContext());
                // A missing extra and an extra set to false both leave cameFromDeletion false.
                boolean cameFromDeletion = splashScreen.getIntent().hasExtra("cameFromDeletion") && splashScreen.getIntent().getBooleanExtra("cameFromDeletion", false);
                // Only the presence of toSkipAd counts, so an extra set to false still makes
                // adShown true.
                splashScreen.adShown = splashScreen.getIntent().hasExtra("toSkipAd");
                ((AlarmManager) splashScreen.getSystemService("alarm")).cancel(PendingIntent.getBroadcast(splashScreen, 0, new Intent(splashScreen, NotificationReceiver.class), 201326592));
                if (cameFromDeletion) {
                    Dialog deletedDialog = new Dialog(splashScreen, R.style.Theme_Transparentall);
                    deletedDialog.requestWindowFeature(1);
                    deletedDialog.setContentView(R.layout.alert_pop_up_ads);
                    // Back presses and outside taps cannot close the dialog; only its button
                    // handlers can act on it.
                    deletedDialog.setCancelable(false);
                    ((TextView) deletedDialog.findViewById(R.id.tvTitle)).setText("Account Deleted Successfully");
                    TextView deletedMessage = (TextView) deletedDialog.findViewById(R.id.tvMessage);
                    Button restartButton = (Button) deletedDialog.findViewById(R.id.button1);
                    restartButton.setBackgroundResource(R.drawable.green_button);
                    restartButton.setText("Restart Game");
                    Button quitButton = (Button) deletedDialog.findViewById(R.id.button2);
                    quitButton.setBackgroundResource(R.drawable.btn_grey);
                    quitButton.setText("Quit Game");
                    deletedMessage.setText("Your Data has been deleted successfully. Restart game with new account.");
                    ViewScaleAnimator restartAnimator = ViewScaleAnimator.attach(restartButton);
                    restartAnimator.applyDefaults();
                    // These timings are set after applyDefaults so they replace its values. Both
                    // buttons use a 50 ms press and a 125 ms release and share one interpolator.
                    restartAnimator.pressDuration = 50L;
                    restartAnimator.releaseDuration = 125L;
                    AccelerateDecelerateInterpolator deletedInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    restartAnimator.releaseInterpolator = deletedInterpolator;
                    restartAnimator.pressInterpolator = deletedInterpolator;
                    // Mode 0 goes to the restart button and mode 1 to the quit button, and each
                    // listener gets the dialog.
                    restartAnimator.setClickListener(new SplashDialogClickListener(splashScreen, deletedDialog, 0));
                    ViewScaleAnimator quitAnimator = ViewScaleAnimator.attach(quitButton);
                    quitAnimator.applyDefaults();
                    quitAnimator.pressDuration = 50L;
                    quitAnimator.releaseDuration = 125L;
                    quitAnimator.releaseInterpolator = deletedInterpolator;
                    quitAnimator.pressInterpolator = deletedInterpolator;
                    quitAnimator.setClickListener(new SplashDialogClickListener(splashScreen, deletedDialog, 1));
                    // The dialog is built on this thread but shown by a second runnable posted to
                    // the UI thread.
                    splashScreen.runOnUiThread(new SplashStartRunnable(27, splashScreen, deletedDialog));
                } else {
                    DialogUtils gameConfig = splashScreen.gameConfig;
                    // All nine session flags are cleared before app_open is logged.
                    gameConfig.firstSessionFlag = false;
                    gameConfig.secondSessionFlag = false;
                    gameConfig.thirdSessionFlag = false;
                    gameConfig.fourthSessionFlag = false;
                    gameConfig.fifthSessionFlag = false;
                    gameConfig.sixthSessionFlag = false;
                    gameConfig.seventhSessionFlag = false;
                    gameConfig.eighthSessionFlag = false;
                    gameConfig.ninthSessionFlag = false;
                    PreferenceManager.adsFlag = true;
                    gameConfig.logEvent("app_open", splashScreen.getClass().getSimpleName());
                    DialogUtils.userId = Settings.Secure.getString(splashScreen.getContentResolver(), "android_id");
                    NotificationManager notificationManager = (NotificationManager) splashScreen.getSystemService("notification");
                    // getSystemService can return null, and then the notifications are left as
                    // they are.
                    if (notificationManager != null) {
                        notificationManager.cancelAll();
                    }
                    // A failed package lookup is only printed; the earlier version values stay and
                    // the config fetch still runs.
                    try {
                        PackageInfo packageInfo = splashScreen.getPackageManager().getPackageInfo(splashScreen.getPackageName(), 0);
                        splashScreen.gameConfig.versionName = packageInfo.versionName;
                        // From API 28 the long version code is read; below that, the int
                        // versionCode field is used.
                        DialogUtils.versionCode = Build.VERSION.SDK_INT >= 28 ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RemoteConfigManager2.getInstance().fetchConfigAsync(new SplashResponseHandler(splashScreen));
                }
                // Both branches reach this line; quitSafely lets messages that are already due
                // finish before the looper stops.
                handlerThread.quitSafely();
                return;
            default:
                // Here the receiver must be a SplashScreen and the argument the Dialog to show.
                SplashScreen dialogSplash = (SplashScreen) target;
                Dialog shownDialog = (Dialog) argument;
                dialogSplash.getClass();
                DialogUtils.showDialog(dialogSplash, shownDialog, R.style.PauseDialogAnimation);
                return;
        }
    }
}
