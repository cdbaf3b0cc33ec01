package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Frame updates of small animations, by kind: 1 nudges the dashboard's more-games pager by the
 * shared offset (a fake drag that BannerNudgeListener begins and ends, showing that more banners
 * follow); 2 fades a card view of the table in and out with the animated value.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object host;
    public final Object extra;

    public AnimationUpdateListener(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1: {
                ViewPager2 pager = ((Dashboard) host).bannerPager;
                float[] offset = (float[]) extra;
                if (pager != null && pager.isFakeDragging()) {
                    pager.fakeDragBy(offset[0]);
                }
                return;
            }
            case 2:
                ((View) extra).setAlpha((Float) animation.getAnimatedValue());
                return;
            default:
                return;
        }
    }
}
