/*
 * Swaps one view for another on a PlayScreen and slides the new one in. Mode 0 does the swap on
 * the calling thread, while any other mode posts a mode 0 copy to the UI thread so the view
 * changes happen there.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.TranslateAnimation;

public final class SlideAnimationTask implements Runnable {
    public final int mode;
    public final PlayScreen screen;
    public final android.view.animation.TranslateAnimation animation;

    public SlideAnimationTask(PlayScreen screen,
                              android.view.animation.TranslateAnimation animation,
                              int mode) {
        this.mode = mode;
        this.screen = screen;
        this.animation = animation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Toggle visibility and start the slide animation
                PlayScreen s = this.screen;
                // GONE rather than INVISIBLE, so the replaced view also gives up its layout space.
                s.replacedView.setVisibility(View.GONE);
                s.slideInView.setVisibility(View.VISIBLE);
                // The animation starts after VISIBLE is set, so it plays on a view that is drawn.
                s.slideInView.startAnimation(this.animation);
                break;

            default:
                // Re-run mode 0 on the UI thread
                PlayScreen s1 = this.screen;

                android.view.animation.TranslateAnimation m = this.animation;
                // The same animation object is handed on, so any setup the caller gave it before
                // posting still applies.
                s1.runOnUiThread(new SlideAnimationTask(s1, m, 0));
                break;
        }
    }
}
