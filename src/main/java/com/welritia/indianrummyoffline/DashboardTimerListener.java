/*
 * Updates LudoMainDashboard views in response to timer and state events. A success refreshes the
 * chips text, a failure clears expired timers, and each accepted time string updates the timer
 * texts and frame backgrounds. The pot layout's tag holds the single pulse animator, so every path
 * ends and clears any stored animator before doing anything else. The literal "Claim" starts a new
 * endless pulse, while any other text stops it.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

public final class DashboardTimerListener implements ClickListener, StateCallbacks {
    public final LudoMainDashboard dashboard;

    public DashboardTimerListener(LudoMainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess2() {
        LudoMainDashboard dash = dashboard;
        TextView text = dash.chipsText;
        DialogUtils data = dash.gameData;
        // Reads chips from gameData on every call, so the text always shows the current value.
        text.setText(data.formatChips(data.chips));
    }

    @Override
    public final void onFailure() {
        Handler mainHandler = LudoMainDashboard.uiHandler;
        dashboard.clearExpiredTimers();
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a String; any other type throws ClassCastException.
        String timeText = (String) obj;
        LudoMainDashboard dash = dashboard;
        dash.magicTimeText.setText(timeText);
        int currentPlayer = dash.gameData.currentIndex;
        // Only the current player's timer text is set; the other players' texts keep whatever they
        // showed before.
        dash.timerTexts[currentPlayer].setText(timeText);
        
        boolean isEnd = timeText.equals("Claim");
        int i = 0;
        // Any text other than "Claim" takes the loop path and returns before reaching the Claim
        // code below.
        if (!isEnd) {
            while (true) {
                DialogUtils data = dash.gameData;
                int count = data.magicBoxTimes.length;
                ImageView[] frames = dash.timerFrames;
                // Resets one frame per entry in magicBoxTimes to the plain background; timerFrames
                // needs at least that many entries, or this throws ArrayIndexOutOfBoundsException.
                if (i < count) {
                    frames[i].setBackgroundResource(R.drawable.bgtimer);
                    i++;
                } else {
                    // Only the current player's frame gets the highlighted background. For
                    // example, with four slots and currentIndex 2, frames 0, 1 and 3 keep bgtimer.
                    frames[data.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
                    // Clears any view animation and then any tagged animator, so the pot stops
                    // pulsing while the countdown runs.
                    boolean animIsNotNull = dash.potLayout.getAnimation() != null;
                    if (animIsNotNull) {
                        dash.potLayout.clearAnimation();
                    }
                    Object tag = dash.potLayout.getTag();
                    boolean tagIsNotNull = tag != null;
                    if (tagIsNotNull) {
                        Object tag2 = dash.potLayout.getTag();
                        boolean isAnimator = tag2 instanceof ObjectAnimator;
                        if (isAnimator) {
                            Object tag3 = dash.potLayout.getTag();
                            ObjectAnimator animator = tag3 instanceof ObjectAnimator ? (ObjectAnimator) tag3 : null;
                            boolean runningNotNull = animator != null;
                            // Only a running animator is ended, but the tag is cleared either way,
                            // so a stale animator is never reused.
                            if (runningNotNull) {
                                boolean runningTrue = animator.isRunning();
                                if (runningTrue) {
                                    animator.end();
                                    animator.cancel();
                                }
                            }
                            dash.potLayout.setTag(null);
                        }
                    }
                    return;
                }
            }
        }
        
        // "Claim": reset the timer and start the pulse animation
        dash.gameData.remainingMillis = 0L;
        
        // Stops any pulse already stored in the tag first, so repeated Claim calls leave one
        // animator running instead of stacking several.
        Object endTag = dash.potLayout.getTag();
        boolean endTagIsNotNull = endTag != null;
        if (endTagIsNotNull) {
            Object endTag2 = dash.potLayout.getTag();
            boolean isEndAnimator = endTag2 instanceof ObjectAnimator;
            if (isEndAnimator) {
                Object endTag3 = dash.potLayout.getTag();
                ObjectAnimator animator2 = endTag3 instanceof ObjectAnimator ? (ObjectAnimator) endTag3 : null;
                boolean runningNotNull2 = animator2 != null;
                if (runningNotNull2) {
                    boolean runningTrue2 = animator2.isRunning();
                    if (runningTrue2) {
                        animator2.end();
                        animator2.cancel();
                    }
                }
                dash.potLayout.setTag(null);
            }
        }
        
        // Scales both axes between 0.8 and 1.0; with INFINITE repeat and REVERSE mode each leg
        // takes 700 ms, giving a full grow-and-shrink cycle every 1400 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(dash.potLayout, scaleX, scaleY);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setRepeatMode(ObjectAnimator.REVERSE);
        animator3.setDuration(700L);
        animator3.start();
        // Storing the animator in the tag is how the non-Claim path and the next Claim find it and
        // stop it.
        dash.potLayout.setTag(animator3);
    }
}
