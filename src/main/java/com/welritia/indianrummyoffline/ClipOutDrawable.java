/*
 * Stroke drawing that leaves out a cutout rectangle. With no cutout it draws the full stroke
 * unchanged.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;

public final class ClipOutDrawable extends CutoutShapeDrawable {
    @Override
    public final void drawStroke(Canvas canvas) {
        if (drawableState.cutoutBounds.isEmpty()) {
            super.drawStroke(canvas);
            return;
        }
        // save and restore keep the clip to this one stroke draw.
        canvas.save();
        canvas.clipOutRect(drawableState.cutoutBounds);
        super.drawStroke(canvas);
        canvas.restore();
    }

    protected ClipOutDrawable() {
        super(null);
    }
}
