/*
 * Shows a bonus-chip claim screen. The normal button flies coins for the claim amount taken from
 * the intent. The video button is labelled with twice that amount; when the network is up it first
 * plays a rewarded ad, and otherwise it shows an offline dialog. flyCoins computes a four-point
 * path from the pressed button to the chip balance and starts fifteen staggered one-second
 * animators, each run by a CollectFlightRunnable posted on its coin view. A static uiHandler
 * created in onCreate routes messages to CollectMessageCallback and is nulled on finish and
 * destroy, while onDestroy also logs an event and clears session flags on the shared DialogUtils
 * instance.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public class CollectActivity extends BaseActivity implements View.OnClickListener {
    public DialogUtils appUtils;
    public Animation animClickTap;
    public TextView collectButton, chipsBonusText, collectVideoButton;
    public ImageView closeButton;
    /**
     * From the "claimChip" extra; stays 0 when the extra is absent.
     */
    public long claimChip;
    public ConstraintLayout frmMainCollect;
    /**
     * flyCoins posts to each of the fifteen entries, so every one must be set before it runs; a
     * null entry throws inside its try and stops the later flights.
     */
    public final ImageView[] coinViews = new ImageView[15];
    public boolean doubledCoins = false;
    /** Set when the 2x video earned its reward; read when the ad closes. */
    public boolean collectInProgress;

    /**
     * Static, so code outside this activity can reach it; it is null before onCreate and after
     * finish or onDestroy.
     */
    public static Handler uiHandler;

    /**
     * Left position of the view relative to the root view
     */
    public final int getAbsoluteLeft(View myView) {
        // Adds each ancestor's left until the parent is the root view. Example: a view at left 20
        // inside a container at left 100 whose parent is the root gives 120.
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft()
                    + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * The handler is cleared before super.finish(); the second check only acts if something set it
     * again during that call.
     */
    @Override
    public final void finish() {
        if (uiHandler != null) {
            uiHandler = null;
        }
        super.finish();
        if (uiHandler != null) {
            uiHandler = null;
        }
    }

    /**
     * Top position of the view relative to the root view
     */
    public final int getAbsoluteTop(View myView) {
        // Same walk as getAbsoluteLeft using tops: a view at top 40 in a parent at top 300 under
        // the root gives 340.
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    public AdManager adHelper;
    // avoid double taps
    public long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Taps under one second after the last accepted one are dropped; here the tap animation
        // starts before the optional interstitial.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        v.startAnimation(animClickTap);

        if (!AdManager.isAdShowing(CollectActivity.this)
                && !AdManager.isAdLoading(CollectActivity.this)
                && !isFinishing()
                && !isDestroyed()
        ) {
            if (adHelper != null) {
                adHelper.showAd(5);
            }
        }


        if (v == closeButton) {

            // Closes without collecting anything.
            finish();
        } else if (v == collectButton) {
            appUtils.logEvent("Magic_Normal_Collect", getClass().getSimpleName());
            // All three buttons are disabled once the flight starts, so the claim cannot be
            // repeated and the screen cannot be closed mid-flight; nothing here enables them
            // again.
            flyCoins(false);
            closeButton.setEnabled(false);
            collectButton.setEnabled(false);
            collectVideoButton.setEnabled(false);


        } else if (v == collectVideoButton) {

            // The buttons stay enabled on this path, and the rewarded ad's outcome is handled by
            // CollectRewardListener. When offline a local dialog is built instead, and its OK only
            // dismisses it.
            if (PreferenceManager.isNetworkAvailable(this)) {
                GoogleAdsManager.getInstance().showRewardedAd(this, new CollectRewardListener(this));
            } else {

                String noInternetTitle = getString(R.string.No_Internet_title);
                String noInternetMessage = getString(R.string.No_Internet_Msg);

                Dialog noInternetDialog = new Dialog(this, R.style.Theme_Transparentall);
                noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                noInternetDialog.setContentView(R.layout.dialog);
                TextView tvTitle = noInternetDialog.findViewById(R.id.tvTitle);
                tvTitle.setText(noInternetTitle);
                TextView tvMsg = noInternetDialog.findViewById(R.id.tvMessage);
                ImageView ivfbLog = noInternetDialog.findViewById(R.id.close);
                ivfbLog.setVisibility(View.GONE);
                Button b1 = noInternetDialog.findViewById(R.id.button1);
                b1.setText("OK");
                b1.setBackgroundResource(R.drawable.green_button);
                Button b2 = noInternetDialog.findViewById(R.id.button2);
                b2.setVisibility(View.GONE);
                tvMsg.setText(noInternetMessage);

                ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(b1);
                scaleAnimator.prepare();
                scaleAnimator.pressDuration = 50L;
                scaleAnimator.releaseDuration = 125L;
                scaleAnimator.releaseInterpolator = scaleAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                scaleAnimator.setClickListener(v1 -> {
                    this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
                    DialogUtils.dismissDialog(this, noInternetDialog);
                });
                DialogUtils.showDialog(this, noInternetDialog, R.style.PauseDialogAnimation);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_screen);
        // Shared instance, so the chip count and session flags written here are seen by other
        // screens that use it.
        appUtils = DialogUtils.getInstance();

        RemoteConfigManager2.getInstance();
        animClickTap = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        adHelper = AdManager.getInstance(getApplicationContext());

        closeButton = findViewById(R.id.close_btn_Collect);
        collectButton = findViewById(R.id.btncollect);
        chipsBonusText = findViewById(R.id.tvChipsBonus);
        collectVideoButton = findViewById(R.id.btn_collectVideo);
        frmMainCollect = findViewById(R.id.frmMainCollect);

        // Seeds the shared chip count with the stored balance, which the counter text then shows.
        appUtils.chips = PreferenceManager.getChips();
        chipsBonusText.setText(appUtils.formatChips(PreferenceManager.getChips()));

        // Example: claimChip 500 gives "Collect 500" and a video label of 1000; without the extra,
        // both buttons keep their layout text.
        if (getIntent().hasExtra("claimChip")) {
            claimChip = getIntent().getLongExtra("claimChip", 0L);
            collectButton.setText(String.format(Locale.getDefault(), "Collect %d", claimChip));
            collectVideoButton.setText(String.valueOf(claimChip * 2));
        }

        // Queued on the UI thread through the button, so it runs after onCreate returns.
        collectButton.post(new CollectChipsRunnable(this));
        collectButton.setOnClickListener(this);
        collectVideoButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // immersive sticky full screen, system bars hidden
        getWindow().getDecorView().setSystemUiVisibility(3846);

        // Created on the UI thread in onCreate, so its messages are handled on the main looper by
        // CollectMessageCallback.
        uiHandler = new Handler(new CollectMessageCallback(this));

        appUtils.logEvent("magic_bonus_open", getClass().getSimpleName());
    }

    /**
     * Logs the close, clears the static handler, and clears the first set session flag in each of
     * two passes around super.onDestroy().
     */
    @Override
    public final void onDestroy() {
        appUtils.logEvent("magic_bonus_close", getClass().getSimpleName());
        if (uiHandler != null) {
            uiHandler = null;
        }
        // Each chain clears only the first set session flag in the order first to ninth, so this method
        // clears at most two flags in total.
        if (appUtils.firstSessionFlag) {

            appUtils.firstSessionFlag = false;
        } else if (appUtils.secondSessionFlag) {

            appUtils.secondSessionFlag = false;
        } else if (appUtils.thirdSessionFlag) {

            appUtils.thirdSessionFlag = false;
        } else if (appUtils.fourthSessionFlag) {

            appUtils.fourthSessionFlag = false;
        } else if (appUtils.fifthSessionFlag) {

            appUtils.fifthSessionFlag = false;
        } else if (appUtils.sixthSessionFlag) {

            appUtils.sixthSessionFlag = false;
        } else if (appUtils.seventhSessionFlag) {

            appUtils.seventhSessionFlag = false;
        } else if (appUtils.eighthSessionFlag) {

            appUtils.eighthSessionFlag = false;
        } else if (appUtils.ninthSessionFlag) {

            appUtils.ninthSessionFlag = false;
        }
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler = null;
        }

        // Example: with the first and third flags set, the earlier chain clears the first and this
        // one clears the third; a fourth set flag would remain.
        if (appUtils.firstSessionFlag) {

            appUtils.firstSessionFlag = false;
        } else if (appUtils.secondSessionFlag) {

            appUtils.secondSessionFlag = false;
        } else if (appUtils.thirdSessionFlag) {

            appUtils.thirdSessionFlag = false;
        } else if (appUtils.fourthSessionFlag) {

            appUtils.fourthSessionFlag = false;
        } else if (appUtils.fifthSessionFlag) {

            appUtils.fifthSessionFlag = false;
        } else if (appUtils.sixthSessionFlag) {

            appUtils.sixthSessionFlag = false;
        } else if (appUtils.seventhSessionFlag) {

            appUtils.seventhSessionFlag = false;
        } else if (appUtils.eighthSessionFlag) {

            appUtils.eighthSessionFlag = false;
        } else if (appUtils.ninthSessionFlag) {

            appUtils.ninthSessionFlag = false;
        }
    }

    /**
     * double_coins makes the video button the start of the flight instead of the collect button;
     * the interstitial request here passes 10 rather than onClick's 5.
     */
    public final void flyCoins(boolean double_coins) {
        try {

            if (!AdManager.isAdShowing(this)
                    && !AdManager.isAdLoading(this)
                    && !isFinishing()
                    && !isDestroyed()
            ) {
                if (adHelper != null) {
                    adHelper.showAd(10);
                }
            }


            int v1X = getAbsoluteLeft(double_coins ? collectVideoButton : collectButton), v1Y = getAbsoluteTop(double_coins ? collectVideoButton : collectButton);
            // The target offset scales 7 and 25 pixels from a 720 x 1280 design with integer
            // division: on 1080 x 1920 it is 7*1080/720 = 10 and 25*1920/1280 = 37.
            int v2X = getAbsoluteLeft(chipsBonusText) + 7 * appUtils.screenWidth / 720, v2Y = getAbsoluteTop(chipsBonusText) + 25 * appUtils.screenHeight / 1280;

            // flight path: start, left edge, right edge midway, chip counter
            Point[] path = new Point[]{new Point(v1X, v1Y), new Point(0, v1Y), new Point(appUtils.screenWidth, (v1Y + v2Y) / 2), new Point(v2X, v2Y)};

            // Each coin animates from 0 to 1 over 1000 ms, starting 70 ms after the previous one:
            // coin 14 starts at 980 ms, so the last one lands about 1980 ms after the tap. The
            // third path point sits on the right edge halfway between start and target, e.g. v1Y
            // 1500 and v2Y 100 give y 800.
            for (int i = 0; i < coinViews.length; i++) {
                final ValueAnimator flyingCoins = ValueAnimator.ofFloat(0f, 1f);
                flyingCoins.setDuration(1000);
                flyingCoins.setStartDelay(70 * i);
                // Each posted runnable gets its own animator, its index, the shared path and the
                // double flag, and runs once the coin view's queue reaches it.
                coinViews[i].post(new CollectFlightRunnable(this, flyingCoins, i, path, double_coins));

            }

        } catch (Exception ex) {

            // Any failure is only printed; runnables posted before it still run.
            ex.printStackTrace();
        }
    }
}
