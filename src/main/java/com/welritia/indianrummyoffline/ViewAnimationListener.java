package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationListener implements Animation.AnimationListener {
    // selects which of the shared listener behaviours runs
    public final int kind;
    public final LudoBotPlaying owner;

    public ViewAnimationListener(LudoBotPlaying ludoBotPlaying, int i) {
        this.kind = i;
        this.owner = ludoBotPlaying;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Kind 0 waits 500 ms before posting LudoTimedTask 4. Any other kind posts LudoTimedTask 6 with no
        // delay, so it runs on a later pass of the current thread's looper.
        switch (this.kind) {
            case 0:
                new Handler().postDelayed(new LudoTimedTask(this, 4), 500L);
                return;
            default:
                new Handler().postDelayed(new LudoTimedTask(this, 6), 0L);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                // On the first repeat the gift box stops animating and becomes invisible (4),
                // keeping its layout space.
                if (this.owner.ivGiftBox.getAnimation() != null) {
                    this.owner.ivGiftBox.clearAnimation();
                }
                this.owner.ivGiftBox.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
