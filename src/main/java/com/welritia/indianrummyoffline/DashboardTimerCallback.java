/*
 * Receives callbacks for the dashboard screen and writes their results into its views. onSuccess2
 * refreshes the chip text, and onFailure runs the dashboard's expired-timer check. accept receives
 * timer strings. A "Claim" string zeroes the remaining time and makes the timer frame pulse
 * endlessly. Any other string repaints the frame backgrounds so that only the current index is
 * highlighted. The running pulse animator is kept in the frame's view tag, so a later "Claim" can
 * stop it before it starts a new one.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;

public final class DashboardTimerCallback implements StateCallbacks, ConfigCallback, ClickListener {
    public final DashboardindianRummy dashboard;

    public DashboardTimerCallback(DashboardindianRummy dashboardindianRummy) {
        this.dashboard = dashboardindianRummy;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onSuccess2() {
        // Formats the manager's current chip count and shows it in the dashboard's chip text view.
        this.dashboard.chipsText.setText(this.dashboard.dashboardManager.formatChips(this.dashboard.dashboardManager.chips));
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onFailure() {
        Handler handler = DashboardindianRummy.uiHandler;
        this.dashboard.checkExpiredTimers();
    }

    @Override
    public void accept(Object obj) {
        // The callback's argument must be a String, or the cast throws ClassCastException. It goes
        // both to the main timer text and to the entry at currentIndex in timerTexts.
        String str = (String) obj;
        this.dashboard.timerText.setText(str);
        this.dashboard.timerTexts[this.dashboard.dashboardManager.currentIndex].setText(str);
        if (str.equals("Claim")) {
            DashboardindianRummy dashboardindianRummy = this.dashboard;
            dashboardindianRummy.dashboardManager.remainingMillis = 0L;
            // The frame tag doubles as storage for the previous pulse animator. It is stopped and
            // cleared first so that two animators never drive the same frame at once.
            if (dashboardindianRummy.timerFrame.getTag() != null && (dashboardindianRummy.timerFrame.getTag() instanceof ObjectAnimator)) {
                final ObjectAnimator objectAnimator = (ObjectAnimator) dashboardindianRummy.timerFrame.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                    objectAnimator.cancel();
                }
                dashboardindianRummy.timerFrame.setTag(null);
            }
            // Scales the frame from 0.8 to 1.0 on both axes over 700 ms. The animation repeats
            // forever in reverse, so it grows and then shrinks back.
            PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.8f, 1.0f});
            PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.8f, 1.0f});
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(dashboardindianRummy.timerFrame, new PropertyValuesHolder[]{ofFloat, ofFloat2});
            ofPropertyValuesHolder.setRepeatCount(ValueAnimator.INFINITE);
            ofPropertyValuesHolder.setRepeatMode(ValueAnimator.REVERSE);
            ofPropertyValuesHolder.setDuration(700);
            ofPropertyValuesHolder.start();
            dashboardindianRummy.timerFrame.setTag(ofPropertyValuesHolder);
            return;
        }
        // Resets every frame up to the number of magicBoxTimes to the plain background. That
        // relies on timerFrames having at least that many entries.
        for (int i = 0; i < this.dashboard.dashboardManager.magicBoxTimes.length; i++) {
            this.dashboard.timerFrames[i].setBackgroundResource(R.drawable.bgtimer);
        }
        this.dashboard.timerFrames[this.dashboard.dashboardManager.currentIndex].setBackgroundResource(R.drawable.bgtimer1);
    }
}
