package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 * The Ludo mode of AnimationCallback, moved here verbatim: each of the seven bid chips that fly
 * to the pot hides when its flight ends, and chip 0 then shows the pot and the new balance
 * (ChipsHolder) 600 ms later.
 */
public final class LudoAnimationCallback implements Animation.AnimationListener {

    public final LudoBotPlaying target;
    public final int index;

    public LudoAnimationCallback(LudoBotPlaying target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        LudoBotPlaying playing = (LudoBotPlaying) target;

        playing.chipImages[index].setVisibility(View.GONE);

        if (index == 0){
            try {
                if (LudoBotPlaying.uiHandler2 == null)
                    LudoBotPlaying.uiHandler2 = new Handler();
                LudoBotPlaying.uiHandler2.postDelayed((Runnable) new ChipsHolder(playing,0), 600);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
