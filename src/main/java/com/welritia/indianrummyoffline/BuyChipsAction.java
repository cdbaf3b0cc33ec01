/*
 * Both callbacks work on one WinActivity. accept writes each countdown text to the main timer and
 * to the slot at gameUtils.currentIndex and highlights that slot; on "Claim" it swaps in a pulsing
 * animator that is kept in timerFrame's tag. onClick may show ad 5, then dismisses the
 * out-of-chips dialog and opens the shop or the no-internet message.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;

import com.welritia.andarbhar.WinActivity;

import utils.PreferenceManager;

/**
 * Two jobs on the Andar Bahar result screen: accept shows each text of the magic box countdown
 * ("mm:ss", then "Claim") on its timer, and onClick is the "Buy Chips" button of its out-of-chips
 * dialog (the chip shop when online, else the no-internet message).
 */
public final class BuyChipsAction implements ClickListener, ClickCallback {
    public final WinActivity activity;

    public BuyChipsAction(WinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        WinActivity activity = this.activity;
        // The ad is skipped when the user is ad-free or blocked, or when the activity is going
        // away. The dismissal and navigation below run in every case.
        if (!AdManager.isAdFree(activity) && !AdManager.isAdBlocked(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager adManager = activity.adManager;
            if (adManager != null) {
                adManager.showAd(5);
            }
        }
        DialogUtils.dismissDialog(activity, activity.outOfChipsDialog);
        if (PreferenceManager.isNetworkAvailable(activity)) {
            // Coin_per is started by its class name as a string, so renaming that class is not
            // caught at compile time.
            activity.startActivity(new Intent().setClassName(activity.getApplicationContext(), "com.welritia.indianrummyoffline.Coin_per"));
        } else {
            DialogUtils.showMessageDialog(activity, activity.getString(R.string.No_Internet_Msg), activity.getString(R.string.No_Internet_title));
        }
    }

    @Override
    public final void accept(Object obj) {
        String text = (String) obj;
        WinActivity activity = this.activity;
        DialogUtils gameUtils = activity.gameUtils;
        activity.timerText.setText(text);
        activity.timerTexts[gameUtils.currentIndex].setText(text);
        // Any text other than "Claim" is a running time. Every slot gets the plain background, the
        // current slot gets the highlighted one, and the method returns before the animation code.
        if (!text.equals("Claim")) {
            // The loop runs to magicBoxTimes.length, so collectImages needs at least that many
            // entries.
            for (int i = 0; i < gameUtils.magicBoxTimes.length; i++) {
                activity.collectImages[i].setBackgroundResource(R.drawable.bgtimer);
            }
            activity.collectImages[gameUtils.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
            return;
        }
        // On "Claim" the remaining time is set to zero.
        gameUtils.remainingMillis = 0L;
        // The previous animator lives in timerFrame's tag. It is ended and cancelled first so that
        // two pulses never run on the same view.
        if (activity.timerFrame.getTag() instanceof ObjectAnimator) {
            ObjectAnimator running = (ObjectAnimator) activity.timerFrame.getTag();
            if (running.isRunning()) {
                running.end();
                running.cancel();
            }
            activity.timerFrame.setTag(null);
        }
        // The frame scales between 80% and 100%, taking 700 ms each way and reversing without end
        // until something cancels the animator stored in the tag.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(activity.timerFrame,
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f));
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.setRepeatMode(ObjectAnimator.REVERSE);
        pulse.setDuration(700L);
        pulse.start();
        activity.timerFrame.setTag(pulse);
    }
}
