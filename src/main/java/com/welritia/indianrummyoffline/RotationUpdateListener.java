/*
 * On every animation frame, sets the ImageView's rotation around the Y axis to the animator's
 * current value in degrees.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int itemIndex;
    public final ImageView imageView;

    public RotationUpdateListener(ImageView imageView, int pos) {
        this.itemIndex = pos;
        this.imageView = imageView;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer, as an int animator produces; a float value would
        // throw ClassCastException.
        if(itemIndex == 0) {
            imageView
                    .setRotationY((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
        } else {
            imageView.setRotationY((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }
}
