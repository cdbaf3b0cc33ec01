package com.welritia.indianrummyoffline;

import android.animation.Animator;

import com.welritia.callbreak.PlayingActivityCallbreak;

/**
 * The Call Break table's pot: when the bet has counted up, the pot shows four times the boot
 * (CardDealAnimationListener's kind 0, moved here).
 */
public final class PotAnimatorListener implements Animator.AnimatorListener {

    public final Object target;

    /** target must be a PlayingActivityCallbreak. */
    public PotAnimatorListener(Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override public void onAnimationRepeat(Animator animator)  {}

    @Override
    public void onAnimationEnd(Animator animator) {
        PlayingActivityCallbreak act = (PlayingActivityCallbreak) target;
        // The 4L makes the product a long. For example, a boot of 250 shows a pot of 1000.
        act.potText.setText(act.coinFormatter.formatCoins(act.bootValue * 4L));
    }

    @Override
    public void onAnimationStart(Animator animator) {}
}
