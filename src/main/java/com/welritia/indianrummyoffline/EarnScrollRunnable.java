package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;

/**
 * DispatchRunnable9 case 5 with AnimatorDispatcher case 3, moved here for EarnState: scrolls the
 * popup's chip strip from where it is to arg in 1.5 s.
 */
public final class EarnScrollRunnable implements Runnable {
    public final int arg;
    public final EarnState target;

    public EarnScrollRunnable(int arg, EarnState target) {
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        int[] range = new int[2];
        EarnState earnRewardDialog = target;
        range[0] = earnRewardDialog.chipScrollView.getScrollX();
        range[1] = arg;
        ValueAnimator animator = ValueAnimator.ofInt(range);
        animator.setDuration(1500);
        animator.setStartDelay(100);
        animator.addUpdateListener(animation -> earnRewardDialog.chipScrollView.scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
    }
}
