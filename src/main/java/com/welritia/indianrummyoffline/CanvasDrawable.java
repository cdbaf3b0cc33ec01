/*
 * Declares drawing hooks that map a bounds rectangle through a matrix and paint onto a canvas at a
 * given alpha.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends ListUpdateListener {
    void transformBounds(RectF bounds, Matrix matrix, boolean inverse);

    void drawWithAlpha(Canvas canvas, Matrix matrix, int alpha);
}
