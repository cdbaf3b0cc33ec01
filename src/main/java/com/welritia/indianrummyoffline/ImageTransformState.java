/*
 * Holds mutable position, scale, pivot and rotation values for an image, along with its current
 * rectangle.
 */
package com.welritia.indianrummyoffline;

import android.graphics.RectF;

public final class ImageTransformState {
    public final RectF currentRect = new RectF();
    public float bottom;
    public float left;
    public float pivotX;
    public float pivotY;
    public float right;
    public float rotation;
    public final RectF scratchRect = new RectF();
    public float top;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationY;

    /**
     * The check is inclusive on each axis: (0,0) and (0.5,0.2) with epsilon 0.5 count as near.
     */
    public static boolean isNear(float startX, float startY, float endX, float endY, float epsilon) {
        return Math.abs(startX - endX) <= epsilon && Math.abs(startY - endY) <= epsilon;
    }

    /**
     * Returns the shared scratchRect, so a later call overwrites earlier results.
     */
    public final RectF getBounds() {
        RectF rectF = scratchRect;
        rectF.set(currentRect);
        return rectF;
    }

}
