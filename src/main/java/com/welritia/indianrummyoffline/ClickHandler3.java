/*
 * Handles taps in two in-game dialogs. `type` picks the branch, and four untyped slots hold the
 * objects that branch casts back out. Type 3 serves a reward dialog: it drops taps that come
 * within 800 ms of the last accepted one, closes the dialog from its arrow, and from the icon or
 * title logs an analytics event and shows a rewarded ad. Type 4 serves the redistribution dialog:
 * the tutorial image shows a rewarded ad or a no-internet alert, and the exit image closes the
 * dialog and resumes the game.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import modelclass.Advertise;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The second and third arguments are stored crosswise, the second into `third` and the third
     * into `second`. Each case below casts the slots with that swap in mind, so the casts must
     * change if the assignments do.
     */
    public ClickHandler3(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = third;
        this.third = second;
        this.fourth = fourth;
    }

    // Redistribution dialog handler (type 4)
    public ClickHandler3(PlayScreen playScreen, ImageView tutorialImg, ImageView exitImg, CheckBox cbMsg) {
        // Because of the swap, the tutorial image lands in `second`, the checkbox in `third` and
        // the exit image in `fourth`, which matches the casts in case 4.
        this((Object)playScreen, (Object)cbMsg, (Object)tutorialImg, (Object)exitImg, 4);
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            // Types 1 and 2 (the pool rummy boot dialog) are PoolRummyClickHandler.
            case 3:
                final EarnState earnState = (EarnState)this.first;
                final Activity activity = (Activity)this.third;
                final Dialog dialogs = (Dialog)this.second;
                final StateCallbacks callback = (StateCallbacks)this.fourth;

                // With lastShownTime at 1000, a tap at 1500 is dropped because 500 < 800. A tap at
                // 1900 is accepted and becomes the new lastShownTime, whichever view was tapped.
                if (SystemClock.elapsedRealtime() - earnState.lastShownTime >= 800L) {
                    earnState.lastShownTime = SystemClock.elapsedRealtime();
                    HandViewBinding bind = earnState.dialogBinding;

                    if (v == bind.arrowView) {
                        // The dismiss is skipped when the host activity is finishing or destroyed,
                        // so the code never touches a dialog whose window may already be torn
                        // down.
                        if (!activity.isFinishing() && !activity.isDestroyed() &&  dialogs.isShowing()) {
                            dialogs.dismiss();
                        }
                    } else if (v == bind.iconView || v == bind.titleView) {
                        earnState.visibleFlag = false;
                        PreferenceManager.getEarnRewardCount();
                        // The event name is one past the stored count, so a count of 2 logs
                        // earn_videobtn_3.
                        FirebaseAnalytics.getInstance(activity).logEvent("earn_videobtn_" + (PreferenceManager.getEarnRewardCount() + 1), new Bundle());
                        GoogleAdsManager.getInstance().showRewardedAd(activity , new EarnRewardCallback(earnState ,
                                activity , callback));
                    }
                }
                break;

            case 4:
                final PlayScreen screen = (PlayScreen)this.first;
                final ImageView ivTutorial = (ImageView)this.second;
                final ImageView ivCoinsInfo = (ImageView)this.fourth;
                final CheckBox cbDontShow = (CheckBox)this.third;
                GameState gameState = screen.gameState;

                if (v == ivTutorial) {
                    // The ad manager trigger runs only when ads are neither blocked nor inactive
                    // and the screen is still alive. The rewarded ad below is requested either
                    // way.
                    if (!AdManager.isBlocked(screen) && !AdManager.isInactive(screen) && !screen.isFinishing() && !screen.isDestroyed()) {
                        if (screen.adManager != null) {
                            screen.adManager.trigger(5);
                        }
                    }

                    if (PreferenceManager.isNetworkAvailable(screen)) {
                        GoogleAdsManager.getInstance().showRewardedAd(screen, new PlayScreenAdCallback(screen, 1));
                    } else {
                        String noInternet = screen.getResources().getString(R.string.No_Internet_Msg);
                        String title = screen.getResources().getString(R.string.No_Internet_title);
                        GameState.showAlert(screen, noInternet, title);
                    }
                } else if (v == ivCoinsInfo) {
                    if (cbDontShow.isChecked()) {
                        gameState.trackEvent("IR_redistribution_dont_show", screen.getClass().getSimpleName());
                    }
                    if (!AdManager.isBlocked(screen) && !AdManager.isInactive(screen) && !screen.isFinishing() && !screen.isDestroyed()) {
                        if (screen.adManager != null) {
                            screen.adManager.trigger(5);
                        }
                    }
                    // Both checked and unchecked boxes reach the dismiss and then the resume. The
                    // checkbox decides only whether the event is tracked.
                    screen.dismissRedistributionInfo();
                    screen.resumeGame();
                }
                break;

        }
    }
}
