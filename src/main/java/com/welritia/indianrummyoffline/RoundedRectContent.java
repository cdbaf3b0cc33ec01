/*
 * Builds an animated rounded-rectangle outline as a Path. The constructor creates position, size
 * and corner-radius animations from the shape, registers them with the layer and listens to each
 * of them. Any change calls execute, which clears pathDirty and invalidates the drawable, and
 * getPath then rebuilds the path on its next call. onListsChanged collects simultaneous trims into
 * pathCombiner and takes a fallback radius from a StateDrawableCallback. onEvent attaches value
 * callbacks to the matching animation.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Action, ByteSequenceView, ShapeContent {
    public final AnimatedFloat cornerRadius;
    public AnimatedValue cornerRadiusOverride = null;
    public final boolean hidden;
    public final AnimationDrawable2 lottieDrawable;
    public final String name;
    public final AnimatedValue position;
    // true while path holds the current geometry; cleared when an animation changes
    public boolean pathDirty;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final UrlParams pathCombiner = new UrlParams(0);
    public final AnimatedValue size;

    public RoundedRectContent(AnimationDrawable2 lottieDrawable, DrawingLayer layer, RoundedRectShape shape) {
        this.name = shape.name;
        this.hidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;
        AnimatedValue createAnimation = shape.position.newAnimation();
        this.position = createAnimation;
        AnimatedValue animatedValue = ((PointAnimatable) shape.size).newAnimation();
        this.size = animatedValue;
        AnimatedValue createAnimation2 = shape.cornerRadius.newAnimation();
        this.cornerRadius = (AnimatedFloat) createAnimation2;
        layer.registerAnimation(createAnimation);
        layer.registerAnimation(animatedValue);
        layer.registerAnimation(createAnimation2);
        createAnimation.addListener(this);
        animatedValue.addListener(this);
        createAnimation2.addListener(this);
    }

    @Override
    public final void execute() {
        // Clearing the flag makes the next getPath rebuild the path instead of returning the old
        // one.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            ListUpdateListener f = (ListUpdateListener) ((ArrayList) list).get(i);
            // Only trims in SIMULTANEOUSLY mode are combined and listened to, so changes to them
            // also trigger execute. Other list items are ignored.
            if ((f instanceof TrimContent) && ((TrimContent) f).mode == TrimMode.SIMULTANEOUSLY) {
                TrimContent trimContent = (TrimContent) f;
                this.pathCombiner.pairs.add(trimContent);
                trimContent.addListener(this);
            } else if (f instanceof StateDrawableCallback) {
                // If several StateDrawableCallbacks are present, the last one in the list supplies
                // the fallback radius.
                this.cornerRadiusOverride = ((StateDrawableCallback) f).stateHolder;
            }
        }
    }

    @Override
    public final void onEvent(ValueCallback callback, Object obj) {
        // Properties are matched by identity; a property other than these three leaves every
        // animation unchanged.
        if (obj == AnimatableProperty.SIZE) {
            this.size.setValueCallback(callback);
        } else if (obj == AnimatableProperty.POSITION) {
            this.position.setValueCallback(callback);
        } else if (obj == AnimatableProperty.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void onSync(Node node, int i, ArrayList arrayList, Node node2) {
        GeometryUtils.addFilteredItem(node, i, arrayList, node2, this);
    }

    @Override
    public final Path getPath() {
        // The cached path is returned as is until an animation change clears the flag.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape is cached as the empty path left by reset.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF pointF = (PointF) this.size.getValue();
        // f and f2 are the half-width and half-height, because position is the centre of the
        // rectangle.
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        AnimatedFloat animatedFloat = this.cornerRadius;
        float radius = animatedFloat == null ? 0.0f : animatedFloat.getFloatValue();
        // The fallback radius is used only when the animated radius is exactly 0, and it is capped
        // at the smaller half-size.
        if (radius == 0.0f && this.cornerRadiusOverride != null) {
            radius = Math.min(((Float) this.cornerRadiusOverride.getValue()).floatValue(), Math.min(f, f2));
        }
        float min = Math.min(f, f2);
        // The radius is capped at the smaller half-size so opposite corners never overlap. For
        // example, a size of 100x40 gives halves of 50 and 20, so a radius of 30 becomes 20.
        if (radius > min) {
            radius = min;
        }
        PointF pointF2 = (PointF) this.position.getValue();
        // The outline starts on the right edge one radius below the top and runs clockwise: down
        // the right side, then along the bottom, up the left side and back across the top.
        this.path.moveTo(pointF2.x + f, (pointF2.y - f2) + radius);
        this.path.lineTo(pointF2.x + f, (pointF2.y + f2) - radius);
        RectF rectF = this.rect;
        // With a radius of 0 each arc is skipped, and the straight lines meet at sharp corners.
        if (radius > 0.0f) {
            float f3 = pointF2.x + f;
            float f4 = radius * 2.0f;
            float f5 = pointF2.y + f2;
            // The corner arc sits in a square of side 2r set into the bottom-right corner. With
            // the centre at (0,0), halves of 50 and 20 and r = 10, the square is (30,0,50,20), and
            // the arc runs from (50,10) to (40,20).
            rectF.set(f3 - f4, f5 - f4, f3, f5);
            this.path.arcTo(rectF, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x - f) + radius, pointF2.y + f2);
        if (radius > 0.0f) {
            float f10 = pointF2.x - f;
            float f11 = pointF2.y + f2;
            float f12 = radius * 2.0f;
            rectF.set(f10, f11 - f12, f12 + f10, f11);
            this.path.arcTo(rectF, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x - f, (pointF2.y - f2) + radius);
        if (radius > 0.0f) {
            float f13 = pointF2.x - f;
            float f14 = pointF2.y - f2;
            float f15 = radius * 2.0f;
            rectF.set(f13, f14, f13 + f15, f15 + f14);
            this.path.arcTo(rectF, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x + f) - radius, pointF2.y - f2);
        if (radius > 0.0f) {
            float f16 = pointF2.x + f;
            float f17 = radius * 2.0f;
            float f18 = pointF2.y - f2;
            rectF.set(f16 - f17, f18, f16, f17 + f18);
            this.path.arcTo(rectF, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The closed path goes through pathCombiner.applyTransforms, which holds the collected
        // simultaneous trims, before it is cached.
        this.pathCombiner.applyTransforms(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
