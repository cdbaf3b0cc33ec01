/*
 * Shape state that adds a rectangle to the styled shape state and creates ClipOutDrawable
 * instances from itself. The copy constructor shares the same RectF object rather than copying it.
 */
package com.welritia.indianrummyoffline;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends StyledShapeState {
    public final RectF rect;
    public RectShapeDrawable(ShapeModel model, RectF rectF) {
        super(model);
        this.rect = rectF;
    }

    public RectShapeDrawable(RectShapeDrawable other) {
        super(other);
        this.rect = other.rect;
    }

    @Override
    public final Drawable newDrawable() {
        StyledShapeDrawable shape = new ClipOutDrawable(this);
        shape.invalidateSelf();
        return shape;
    }
}
