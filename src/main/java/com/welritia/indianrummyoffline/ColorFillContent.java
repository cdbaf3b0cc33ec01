/*
 * Draws a stroked shape outline in an animated color. The constructor passes the stroke data's
 * cap, join, miter limit, opacity, width and dash settings to the base class, then creates the
 * color animation, subscribes this object to its updates and adds it to the base layer.
 * addValueCallback lets callers override the color or attach a color filter animation, and draw
 * copies the current color and any filter onto the inherited paint before the superclass draws.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ColorFillContent extends AbstractStrokeContent {
    public ValueCallbackAnimation colorCallback;
    public final AnimatedValue colorAnimation;
    public final boolean hidden;
    public final ContentLayer layer;
    public final String name;

    public ColorFillContent(AnimationDrawable2 drawable, ContentLayer baseLayer, ShapeStrokeData stroke) {
        super(drawable, baseLayer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        this.layer = baseLayer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        this.colorAnimation = stroke.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorAnimation);
    }

    @Override
    public final void addValueCallback(MultiTypeHolder callback, Object property) {
        super.addValueCallback(callback, property);
        // COLOR is routed into the existing color animation rather than a new one.
        if(property == AnimationProperties.COLOR) {
            this.colorAnimation.setValueCallback(callback);
            return;
        }
        if(property == AnimationProperties.COLOR_FILTER) {
            ValueCallbackAnimation previous = this.colorCallback;
            ContentLayer baseLayer = this.layer;
            // The old filter animation is removed from the layer first, so at most one filter
            // animation stays registered.
            if(previous != null) {
                baseLayer.removeAnimation(previous);
            }
            // A null callback clears the filter, and draw then skips setting a filter on the
            // paint.
            if(callback == null) {
                this.colorCallback = null;
                return;
            }
            ValueCallbackAnimation callbackAnimation = new ValueCallbackAnimation(callback, null);
            this.colorCallback = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            baseLayer.addAnimation(callbackAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // Hidden strokes draw nothing and leave the paint untouched.
        if(this.hidden) {
            return;
        }
        // The cast requires the stroke data's color to have created a ColorAnimation; any other
        // type throws ClassCastException.
        ColorAnimation animation = (ColorAnimation)this.colorAnimation;
        int color = animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation callbackAnimation = this.colorCallback;
        // The filter is read from the callback animation on every draw, so it follows that
        // animation's current value.
        if(callbackAnimation != null) {
            paint.setColorFilter(((ColorFilter)callbackAnimation.getValue()));
        }
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
