/*
 * Handles two PlayingActivity callbacks: onClick and timer-text updates. The click may show an ad,
 * then either opens the Coin_per screen when the network is up or shows a no-internet dialog, and
 * dismisses the out-of-chips dialog in both branches. accept writes the timer text to the main
 * timer and to the slot at gameUtils.currentIndex. The text Claim starts a pulsing scale animation
 * kept in timerFrame's tag. Any other text cancels that pulse and moves the highlight back to the
 * current slot.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;

import com.welritia.andarbhar.PlayingActivity;

import utils.PreferenceManager;

public final class ClaimButtonHandler implements ClickListener, ClickCallback {
    public final PlayingActivity activity;

    public ClaimButtonHandler(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // No ad is requested when the user is ad-free, ads are blocked, or the activity is
        // finishing or destroyed.
        if (!AdManager.isAdFree(this.activity) && !AdManager.isAdBlocked(this.activity) && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            AdManager adManager = this.activity.analyticsHelper;
            if (adManager != null) {
                adManager.showAd(5);
            }
        }
        if (PreferenceManager.isNetworkAvailable(this.activity)) {
            // The target activity is named by a string, so renaming that class breaks this launch
            // without a compile error.
            this.activity.startActivity(new Intent().setClassName(this.activity.getApplicationContext(), "com.welritia.indianrummyoffline.Coin_per"));
            DialogUtils.dismissDialog(this.activity, this.activity.outOfChipsDialog);
        } else {
            DialogUtils.dismissDialog(this.activity, this.activity.outOfChipsDialog);
            this.activity.showInfoDialog(this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
        }
    }

    @Override
    public void accept(Object obj) {
        // The value must be a String; any other type throws ClassCastException here.
        final String s = (String) obj;
        this.activity.timerText.setText(s);
        final DialogUtils gameUtils = this.activity.gameUtils;
        // currentIndex must be a valid index into both timerTextViews and timerFrameViews.
        this.activity.timerTextViews[gameUtils.currentIndex].setText(s);
        // This is an exact, case-sensitive match, so only the text Claim switches to the pulse
        // branch.
        if (!s.equals("Claim")) {
            // The loop runs to magicBoxTimes.length, so timerFrameViews needs at least that many
            // entries.
            for (int i = 0; i < gameUtils.magicBoxTimes.length; ++i) {
                // Every frame is reset to the plain background before the current one is
                // highlighted below.
                this.activity.timerFrameViews[i].setBackgroundResource(R.drawable.bgtimer);
            }
            // Any pulse left from the claim phase is stopped and the frame returned to full size.
            if (this.activity.timerFrame.getTag() instanceof ObjectAnimator) {
                ((ObjectAnimator) this.activity.timerFrame.getTag()).cancel();
                this.activity.timerFrame.setTag(null);
                this.activity.timerFrame.setScaleX(1.0f);
                this.activity.timerFrame.setScaleY(1.0f);
            }
            this.activity.timerFrameViews[gameUtils.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
        } else {
            // The stored remaining time is zeroed once the claim state is reached.
            gameUtils.remainingMillis = 0L;
            // An earlier pulse is stopped first, so repeated Claim updates don't stack several
            // animators on the same view.
            if (this.activity.timerFrame.getTag() != null && this.activity.timerFrame.getTag() instanceof ObjectAnimator) {
                final ObjectAnimator objectAnimator = (ObjectAnimator) this.activity.timerFrame.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                this.activity.timerFrame.setTag(null);
            }
            // Pulse the timer frame until the claim is made
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this.activity.timerFrame, PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f));
            ofPropertyValuesHolder.setRepeatCount(ValueAnimator.INFINITE);
            ofPropertyValuesHolder.setRepeatMode(ValueAnimator.REVERSE);
            // Each half cycle takes 700 ms, scaling 0.8 to 1.0 and back under REVERSE, so one full
            // shrink-and-grow cycle lasts 1400 ms.
            ofPropertyValuesHolder.setDuration(700L);
            ofPropertyValuesHolder.start();
            // The animator is kept in the view's tag, which is how both branches find it later to
            // cancel it.
            this.activity.timerFrame.setTag(ofPropertyValuesHolder);
        }
    }


}
