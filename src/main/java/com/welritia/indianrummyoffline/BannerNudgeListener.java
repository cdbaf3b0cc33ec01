package com.welritia.indianrummyoffline;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Begins and ends the fake drag by which the Dashboard's more-games pager nudges to show that more
 * banners follow (MultiAnimatorListener's case 0, moved here; it inlined ViewPager2's
 * beginFakeDrag/endFakeDrag, called here by their public names). AnimationUpdateListener kind 1
 * drags by the shared offset in between.
 */
public final class BannerNudgeListener implements Animator.AnimatorListener {
    public final Dashboard host;
    public final float[] extra;

    public BannerNudgeListener(Dashboard host, float[] extra) {
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ends the drag started in onAnimationStart; nothing is finished unless a fake drag is in
        // progress.
        ViewPager2 pager = host.bannerPager;
        if (pager != null && pager.isFakeDragging()) {
            pager.endFakeDrag();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Flips the sign of the shared value on each repeat; for example, 12.0 becomes -12.0 and
        // then 12.0 again.
        extra[0] = -extra[0];
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // A fake drag is not started over a real user drag (beginFakeDrag refuses then).
        ViewPager2 pager = host.bannerPager;
        if (pager != null && !pager.isFakeDragging()) {
            pager.beginFakeDrag();
        }
    }
}
