/*
 * Animation listener that hides a view once its animation finishes; start and repeat events are
 * ignored.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final View view;

    public HideOnAnimationEndListener(LinearLayout linearLayout) {
        this.view = linearLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also takes the view out of layout, so the space it held is
        // released.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
