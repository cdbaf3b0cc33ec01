package com.welritia.indianrummyoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * AnimationBuilder's touch listener: a press shrinks the view, a release or cancel brings it back
 * to its scale. The touch is not consumed, so the view's click listener still fires.
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final AnimationBuilder builder;

    public PressTouchListener(AnimationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AnimationBuilder b = this.builder;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AnimationBuilder.animateScale(b, view, b.mode, b.pressedScale, b.pressDepth, b.pressDuration, b.interpolator);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AnimationBuilder.animateScale(b, view, 0, b.originalScale, b.pressDepth, b.releaseDuration, b.defaultInterpolator);
                break;
        }
        return false;
    }
}
