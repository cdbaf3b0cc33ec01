package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * SwitchRunnable case 16, moved here for DailyBonus3: two seconds after the screen opens, shows the
 * chips icon and the collect button and starts their blink.
 */
public final class DailyBonusBlinkRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;

    public DailyBonusBlinkRunnable(DailyBonus3 receiver, Animation argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        DailyBonus3 dailyBonus3 = (DailyBonus3) target;
        AlphaAnimation alphaAnimation = (AlphaAnimation) argument;
        dailyBonus3.chipsIcon.setVisibility(View.VISIBLE);
        dailyBonus3.collectButton.setVisibility(View.VISIBLE);
        dailyBonus3.chipsIcon.startAnimation(alphaAnimation);
        dailyBonus3.collectButton.startAnimation(alphaAnimation);
    }
}
