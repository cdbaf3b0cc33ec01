/*
 * Runs a one-shot animation on an ImageView when posted. The animation combines an optional
 * centre-pivoted scale from 1 to scaleX/scaleY, an optional rotation from 0 to rotation degrees
 * and a translation by translateX/translateY pixels that is always present. All three go into one
 * AnimationSet with a shared interpolator. The activity reference reaches only the
 * TableAnimationListener attached after the animation starts.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.welritia.callbreak.PlayingActivityCallbreak;

public final class AnimateViewRunnable implements Runnable {

   public final float scaleX;
   public final float scaleY;
   public final int duration;
   public final float rotation;
   public final float translateX;
   public final float translateY;
   public final float moveDuration;
   public final boolean fillAfter;
   public final PlayingActivityCallbreak activity;
   public final ImageView view;

   public AnimateViewRunnable(PlayingActivityCallbreak activity, float scaleX, float scaleY, float rotation, float translateX, float translateY, float moveDuration, ImageView view, boolean fillAfter) {
      this.activity = activity;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      // Fixed at 200 ms for the scale and rotate children, but the set's own setDuration later
      // applies to every child, so these children actually run for moveDuration.
      this.duration = 200;
      this.rotation = rotation;
      this.translateX = translateX;
      this.translateY = translateY;
      this.moveDuration = moveDuration;
      this.view = view;
      this.fillAfter = fillAfter;
   }

   @Override
   public final void run() {
      AnimationSet set = new AnimationSet(true);
      // Skipped when both factors are exactly 1, so an identity scale adds nothing to the set and
      // cannot become its first child.
      if (this.scaleX != 1.0F || this.scaleY != 1.0F) {
         ScaleAnimation scale = new ScaleAnimation(
                 1.0F, this.scaleX,   // fromX, toX
                 1.0F, this.scaleY,   // fromY, toY
                 Animation.RELATIVE_TO_SELF, 0.5F,  // pivotX
                 Animation.RELATIVE_TO_SELF, 0.5F   // pivotY
         );      scale.setFillAfter(true);
         scale.setDuration(duration);
         set.addAnimation(scale);
      }

      if (rotation != 0.0f) {
         // Rotation Animation
         RotateAnimation rotate = new RotateAnimation(
                 0f, rotation,
                 Animation.RELATIVE_TO_SELF, 0.5f,
                 Animation.RELATIVE_TO_SELF, 0.5f
         );
         rotate.setDuration(duration);
         set.addAnimation(rotate);
      }

      // Move Animation
      TranslateAnimation translate = new TranslateAnimation(
              Animation.ABSOLUTE, 0f,
              Animation.ABSOLUTE, translateX,
              Animation.ABSOLUTE, 0f,
              Animation.ABSOLUTE, translateY
      );
      // moveDuration is truncated to whole milliseconds: for example, 350.9 becomes 350.
      translate.setDuration((long) moveDuration);
      set.addAnimation(translate);

      // Start the animation
      set.setFillAfter(false);
      // With fillAfter false on the set, the view returns to its laid-out state when the set ends,
      // whatever the children request.
      set.setDuration((long) moveDuration);
      // The listener below goes on get(0). That is the scale when present, otherwise the rotation,
      // otherwise the translation, so which animation reports events depends on the optional steps
      // added above.
      view.startAnimation(set);

      // Apply listener
      set.getAnimations().get(0).setAnimationListener(new TableAnimationListener(this, 7));
   }
}
