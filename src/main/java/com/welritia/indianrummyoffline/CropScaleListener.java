/*
 * Scale-gesture listener that resizes a crop overlay's selection window to follow a pinch. Each
 * onScale call builds a rectangle centred on the gesture's focus point, as wide and tall as the
 * current finger spans. It commits that rectangle to the overlay's OooOo0O state only when it fits
 * the allowed bounds; otherwise the old window stays. The overlay is redrawn only after a change.
 */
package com.welritia.indianrummyoffline;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import eu.janmuller.android.simplecropimage.CropOverlayView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropOverlayView cropOverlayView;

    public CropScaleListener(CropOverlayView cropOverlayView) {
        this.cropOverlayView = cropOverlayView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        CropOverlayView view = this.cropOverlayView;
        RectF rect = view.OooOo0O.getRect();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        // Half spans centre the window on the focus; e.g. focus (200,300) with spans 100x60 gives
        // left 150, top 270, right 250, bottom 330.
        float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
        float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
        float top = focusY - currentSpanY;
        float left = focusX - currentSpanX;
        float right = focusX + currentSpanX;
        float bottom = focusY + currentSpanY;
        // Rejects windows with no width or an inverted height, and windows that start left of 0.
        if (left < right && top <= bottom && left >= 0.0f) {
            ImageTransformState imageTransformState = view.OooOo0O;
            // Only accept the scaled window if it stays inside the allowed crop bounds.
            if (right <= Math.min(imageTransformState.maxCropWidth, imageTransformState.maxImageWidth / imageTransformState.widthScale) && top >= 0.0f
                    && bottom <= Math.min(imageTransformState.maxCropHeight, imageTransformState.maxImageHeight / imageTransformState.heightScale)) {
                rect.set(left, top, right, bottom);
                // The state's own rect is set too, so it holds the new window before invalidate
                // triggers a redraw.
                imageTransformState.rect.set(rect);
                view.invalidate();
            }
        }
        // true is returned even when the window is rejected, so the detector counts every event as
        // handled.
        return true;
    }
}
