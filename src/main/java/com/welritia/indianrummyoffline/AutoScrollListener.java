/*
 * Computes auto-scroll speeds for a ListView while a touch is held near one of its edges. Each
 * touch event goes to handleTouch, which asks computeTargetVelocity for a signed velocity per axis
 * and stores both in the shared RampScroller. It then starts a CleanupRunnable once
 * canScrollFurther confirms the list can still move vertically in that direction. The first start
 * in a gesture waits activationDelay, and later starts run at once. Lifting or cancelling the
 * touch calls stopScrolling, which either clears the animating state or records a ramp-down point
 * on the scroller.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public final class AutoScrollListener implements View.OnTouchListener {

    /**
     * The system tap timeout, used as the default activationDelay.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final RampScroller scroller;
    public final AccelerateInterpolator interpolator;
    /**
     * The per-axis tuning arrays are indexed by the axis argument of computeTargetVelocity: 0 for
     * x and 1 for y.
     */
    public final float[] edgeRatios;
    public final float[] maxEdgeSizes;
    public final float[] velocityRatios;
    public final float[] minVelocities;
    public final float[] maxVelocities;
    public final View target;
    public final ListView listView;
    /**
     * Milliseconds to wait before the first start in a gesture.
     */
    public int activationDelay;
    /**
     * Selects the distance-to-value mode in getEdgeValue (0, 1 or 2).
     */
    public int edgeType;
    public boolean enabled;
    /**
     * True once a run has been started and until stopScrolling clears it. While it is set,
     * handleTouch starts nothing new.
     */
    public boolean animating;
    /**
     * Reset on ACTION_DOWN and set after the first start, so later starts in the same gesture skip
     * the activation delay.
     */
    public boolean scrolling;
    public boolean touchDown;
    /**
     * While true, stopScrolling only resets animating and records no ramp-down.
     */
    public boolean deferredStop;
    public CleanupRunnable scrollRunnable;
    
    public AutoScrollListener(ListView listView) {
        scrollRunnable = null;
        scroller = new RampScroller();
        interpolator = new AccelerateInterpolator();
        edgeRatios = new float[]{0.0f, 0.0f};
        maxEdgeSizes = new float[]{3.4028235E38f, 3.4028235E38f};
        velocityRatios = new float[]{0.0f, 0.0f};
        minVelocities = new float[]{0.0f, 0.0f};
        maxVelocities = new float[]{3.4028235E38f, 3.4028235E38f};
        target = listView;
        this.listView = listView;
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float f = display.density;
        // Rounded to whole pixels at the display density, then divided by 1000. At density 2 this
        // gives (int)(3150.5) = 3150, so 3.15; the minimum below becomes 630, so 0.63.
        maxVelocities[0] = (float) ((int) (1575.0f * f + 0.5f)) / 1000.0f;
        maxVelocities[1] = maxVelocities[0];
        minVelocities[0] = (float) ((int) (f * 315.0f + 0.5f)) / 1000.0f;
        minVelocities[1] = minVelocities[0];
        edgeType = 1;
        maxEdgeSizes[0] = 3.4028235E38f;
        maxEdgeSizes[1] = 3.4028235E38f;
        // Each edge zone is 20% of the view size. It is effectively uncapped because maxEdgeSizes
        // hold Float.MAX_VALUE.
        edgeRatios[0] = 0.2f;
        edgeRatios[1] = 0.2f;
        // Velocity scales as 0.001 times the target size before clamping, so a 1000 px list gives
        // 1.0 at full edge depth.
        velocityRatios[0] = 0.001f;
        velocityRatios[1] = 0.001f;
        activationDelay = TAP_TIMEOUT;
        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;
    }
    
    public static float clamp(float value, float min, float max) {
        if (value > max)
            return max;
        return (value < min) ? min : value;
    }
    
    /**
     * Returns a signed velocity that is negative in the leading edge zone, positive in the
     * trailing one and zero between them. Example with viewSize 1000, targetSize 1000 and density
     * 2: edgeSize is 200. Coordinate 50 gives 0.75 from the near edge and 0 from the far edge, so
     * scrollValue is -0.75. The default AccelerateInterpolator squares this to 0.5625, the
     * 0.001*1000 scaling keeps it at 0.5625, the 0.63 minimum raises it, and the method returns
     * -0.63.
     */
    public final float computeTargetVelocity(float coordinate, float viewSize, float targetSize, int axis) {
        float edge = edgeRatios[axis];
        float maxEdgeSize = maxEdgeSizes[axis];
        
        float edgeSize = clamp(edge * viewSize, 0.0f, maxEdgeSize);
        
        float relativeValue1 = getEdgeValue(coordinate, edgeSize);
        float relativeValue2 = getEdgeValue(viewSize - coordinate, edgeSize);
        // In a view so small that both zones overlap, the two edge values partly cancel.
        float scrollValue = relativeValue2 - relativeValue1;
        
        float scrollValue2;
        
        // The interpolator is applied to the magnitude only, so both directions get the same
        // curve.
        if (scrollValue < 0.0f) {
            scrollValue2 = -interpolator.getInterpolation(-scrollValue);
            scrollValue2 = clamp(scrollValue2, -1.0f, 1.0f);
        } else if (scrollValue > 0.0f) {
            scrollValue2 = interpolator.getInterpolation(scrollValue);
            scrollValue2 = clamp(scrollValue2, -1.0f, 1.0f);
        } else {
            scrollValue2 = 0.0f;
        }
        
        // Outside both zones the result is exactly 0; the minimum velocity applies only inside a
        // zone.
        if (scrollValue2 == 0.0f)
            return 0.0f;
        
        float velocityRatio = velocityRatios[axis];
        float minVelocity = minVelocities[axis];
        float maxVelocity = maxVelocities[axis];
        
        float scaledVelocity = velocityRatio * targetSize;
        
        if (scrollValue2 > 0.0f)
            return clamp(scaledVelocity * scrollValue2, minVelocity, maxVelocity);
        
        return -clamp(scaledVelocity * -scrollValue2, minVelocity, maxVelocity);
    }
    
    /**
     * d1 is the distance from an edge and d2 the zone size. Modes 0 and 1 fall linearly from 1 at
     * the edge to 0 at the zone's inner boundary. A negative distance (touch beyond the view)
     * gives 1 only in mode 1 while animating. Mode 2 counts only positions beyond the edge, for
     * example d1 -100 and d2 200 give 0.5. A zero zone size returns 0 before any division.
     */
    public final float getEdgeValue(float d1, float d2) {
        if (d2 == 0.0f) {
            return 0.0f;
        }
        switch (edgeType) {
            case 0:
            case 1:
                if (d1 < d2) {
                    if (d1 >= 0.0f) {
                        return 1.0f - d1 / d2;
                    }
                    if (animating && edgeType == 1) {
                        return 1.0f;
                    }
                }
                break;
            
            case 2:
                if (d1 < 0.0f) {
                    return d1 / (-d2);
                }
                break;
            
            default:
                break;
        }
        return 0.0f;
    }
    
    /**
     * Never consumes the event, so the list still gets its own touch handling. ACTION_DOWN falls
     * through to the velocity step, so a press that lands inside an edge zone can start scrolling
     * right away.
     */
    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        if (enabled) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchDown = true;
                    scrolling = false;
                    break;
                
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopScrolling();
                    return false;
                
                case MotionEvent.ACTION_MOVE:
                    break;
                
                default:
                    return false;
            }
            
            // The touched view's size defines the edge zones, while the target's size scales the
            // velocity.
            float relativeX = motionEvent.getX();
            float relativeX2 = view.getWidth();
            float relativeY = motionEvent.getY();
            float relativeY2 = view.getHeight();
            float width = target.getWidth();
            float height = target.getHeight();
            
            float xValue = computeTargetVelocity(relativeX, relativeX2, width, 0);
            float yValue = computeTargetVelocity(relativeY, relativeY2, height, 1);
            
            // Velocities are stored on every DOWN and MOVE, including while a run is already
            // animating.
            scroller.targetVelocityX = xValue;
            scroller.targetVelocityY = yValue;
            if (!animating && canScrollFurther()) {
                // The runnable is created once and reused for later starts.
                if (scrollRunnable == null) {
                    scrollRunnable = new CleanupRunnable(this, 5);
                }
                animating = true;
                // Set before each start; while it stays true, stopScrolling only resets animating.
                deferredStop = true;
                if (scrolling || activationDelay <= 0) {
                    scrollRunnable.run();
                } else {
                    target.postOnAnimationDelayed(scrollRunnable, activationDelay);
                }
                scrolling = true;
            }
        }
        return false;
    }
    
    /**
     * direction is the sign of targetVelocityY. When that velocity is 0, 0/0 is NaN and (int) NaN
     * is 0, so the method returns false, as it does for an empty list. Going down needs more items
     * after the last visible one, or a last child that extends past the list's height. Going up
     * needs a first visible position above 0, or a first child whose top is above the list.
     */
    public final boolean canScrollFurther() {
        boolean canScrollFurther = false;
        
        int direction = (int) (scroller.targetVelocityY / Math.abs(scroller.targetVelocityY));
        float normalScrollValue = Math.abs(scroller.targetVelocityX);
        
        if (direction != 0) {
            final ListView listView2 = listView;
            int count = listView2.getCount();
            if (count != 0) {
                int chidlCount = listView2.getChildCount();
                int firstPosition = listView2.getFirstVisiblePosition();
                if (direction > 0) {
                    // listView is scrolling down
                    if (firstPosition + chidlCount < count || listView2.getChildAt(chidlCount - 1).getBottom() > listView2.getHeight()) {
                        // listView can be scrolled further down
                        canScrollFurther = true;
                    }
                } else if (direction < 0) {
                    // listView is scrolling up
                    if (firstPosition > 0 || listView2.getChildAt(0).getTop() < 0) {
                        // listView can be scrolled further up
                        canScrollFurther = true;
                    }
                }
            }
        }
        return canScrollFurther;
    }
    
    /**
     * Elapsed time since startTime is clamped to [0, rampDownDuration]. With a 500 ms ramp-down, a
     * stop 300 ms after the start gives effectiveRampDown 300, and a stop at 900 ms gives 500. The
     * current value and time then become the stop point.
     */
    public final void stopScrolling() {
        if (deferredStop) {
            animating = false;
        } else {
            RampScroller scrollState = scroller;
            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            int timePassed = (int) (currentTimeMillis - scrollState.startTime);
            if (timePassed > scrollState.rampDownDuration) {
                timePassed = scrollState.rampDownDuration;
            } else if (timePassed < 0) {
                timePassed = 0;
            }
            
            scrollState.effectiveRampDown = timePassed;
            scrollState.stopValue = scrollState.getValueAt(currentTimeMillis);
            scrollState.stopTime = currentTimeMillis;
        }
    }
    
    /**
     * Always returns false, whatever handleTouch computed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouch(view, motionEvent);
        return false;
    }
}
