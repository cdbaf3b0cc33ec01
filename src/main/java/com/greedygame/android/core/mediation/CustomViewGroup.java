/*
 * Watches touch events headed for its children without taking them, and passes each one its
 * gesture detector accepts to a listener of its own; every constructor builds a detector that
 * accepts only a single tap's up event.
 */
package com.greedygame.android.core.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CustomViewGroup extends FrameLayout {
    private GestureDetector gestureDetector;
    private OnTouchListener touchListener;

    public CustomViewGroup(Context context) {
        super(context);
        initDetector();
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetector();
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDetector();
    }

    // Single taps are the gestures forwarded to the touch listener
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        SingleTapListener() {
        }

        /**
         * Returning true makes the detector's onTouchEvent report this tap's up event as handled.
         */
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    public void initDetector() {
        this.gestureDetector = new GestureDetector(getContext(), new SingleTapListener());
    }

    /**
     * Children still get the event, since the return value comes from FrameLayout and not from the
     * listener.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(this.gestureDetector.onTouchEvent(event)) {
            this.touchListener.onTouch(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setGestureDetector(GestureDetector detector) {
        this.gestureDetector = detector;
    }

    /**
     * Kept only in this field and not passed to View, so View's own dispatch never calls it.
     */
    public void setOnTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }
}
