/*
 * Chains steps of a pawn's backward move animation. When one animation ends, it clears any view
 * animation still on the button. If repetitions remain, it asks LudoBotPlaying.animatePawnBack to
 * start the next step with the same button, tokens, start, end and speed.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.Button;

import java.util.ArrayList;

public final class AnimationEndListener3 implements Animator.AnimatorListener {
   public final LudoBotPlaying playing;
   public final Button button;
   public final AnimatorSet animatorSet;
   public final int remaining;
   public final ArrayList tokens;
   public final int startPos;
   public final int endPos;
   public final int speed;


   public AnimationEndListener3(LudoBotPlaying playing, Button button, AnimatorSet animatorSet, int remaining, ArrayList tokens, int startPos, int endPos, int speed) {
      this.playing = playing;
      this.button = button;
      this.animatorSet = animatorSet;
      this.remaining = remaining;
      this.tokens = tokens;
      this.startPos = startPos;
      this.endPos = endPos;
      this.speed = speed;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The view animation is cleared and the set cancelled only while the button still holds an
      // animation; otherwise the set is left as it is.
      if (this.button.getAnimation() != null) {
         this.button.clearAnimation();
         this.animatorSet.cancel();
      }

      int remaining = this.remaining;
      // Runs the next round of the animation while repetitions remain.
      if (remaining > 0) {
         // The count goes on unchanged, and the fourth argument turns true once two or fewer
         // remain: remaining 3 passes false, remaining 2 passes true.
         this.playing.animatePawnBack(this.button, this.tokens, remaining, remaining <= 2, this.startPos, this.endPos, this.speed);
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
