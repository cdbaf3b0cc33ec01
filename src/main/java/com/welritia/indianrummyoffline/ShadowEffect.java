/*
 * Turns shadow settings into a paint shadow layer that follows their animations. The constructor
 * builds five animated values from the settings (color, opacity, angle, distance and radius), adds
 * each to the layer, and listens to each. Any change calls execute, which marks the shadow dirty
 * and passes the event to the delegate. applyShadow recomputes the paint's shadow only while
 * dirty.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Color;

public final class ShadowEffect implements Action {
    public final FloatAnimatedValue alphaValue;
    public final FloatAnimatedValue angleValue;
    public final AnimatedValue colorValue;
    public final Action delegate;
    /**
     * This starts true, so the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;
    public final FloatAnimatedValue distanceValue;
    public final FloatAnimatedValue radiusValue;

    public ShadowEffect(Action action, AnimationLayer layer, ShadowSettings settings) {
        this.delegate = action;
        this.colorValue = ((AnimatableColor) settings.color).createAnimation();
        this.colorValue.addListener(this);
        layer.addAnimation(this.colorValue);
        AnimatedValue opacityAnimation = ((AnimatableFloat) settings.opacity).createAnimation();
        this.alphaValue = (FloatAnimatedValue) opacityAnimation;
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);
        AnimatedValue angleAnimation = ((AnimatableFloat) settings.angle).createAnimation();
        this.angleValue = (FloatAnimatedValue) angleAnimation;
        angleAnimation.addListener(this);
        layer.addAnimation(angleAnimation);
        AnimatedValue distanceAnimation = ((AnimatableFloat) settings.distance).createAnimation();
        this.distanceValue = (FloatAnimatedValue) distanceAnimation;
        distanceAnimation.addListener(this);
        layer.addAnimation(distanceAnimation);
        AnimatedValue radiusAnimation = ((AnimatableFloat) settings.radius).createAnimation();
        this.radiusValue = (FloatAnimatedValue) radiusAnimation;
        radiusAnimation.addListener(this);
        layer.addAnimation(radiusAnimation);
    }

    @Override
    public void execute() {
        // This is set before the delegate runs, so a redraw triggered by the delegate sees the new
        // values.
        this.dirty = true;
        this.delegate.execute();
    }

    /**
     * A null callback clears the opacity override. Otherwise the callback is wrapped by
     * PercentToAlphaValue before it is set on the opacity value.
     */
    public void setListener(ClickCallback2 callback) {
        if (callback == null) {
            this.alphaValue.setValueCallback(null);
        } else {
            this.alphaValue.setValueCallback(new PercentToAlphaValue(callback));
        }
    }

    public void applyShadow(Paint2 paint2) {
        if (this.dirty) {
            this.dirty = false;
            // Degrees to radians
            double radians = ((Float) this.angleValue.getValue()).floatValue() * 0.017453292519943295;
            float distance = (Float) this.distanceValue.getValue();
            // The offset is x = sin(a)·d and y = cos(a+π)·d = −cos(a)·d. At 0° with distance 10
            // this gives (0, −10), a shadow above the shape; at 90° it gives (10, about 0), a
            // shadow to the right.
            float fSin = (float) Math.sin(radians) * distance;
            float fCos = (float) Math.cos(radians + 3.141592653589793d) * distance;
            int color = (Integer) this.colorValue.getValue();
            // The color's RGB is kept and its alpha is replaced by the rounded opacity value.
            // Color.argb expects that value within 0 to 255.
            paint2.setShadowLayer(((Float) this.radiusValue.getValue()).floatValue(), fSin, fCos, Color.argb(Math.round(((Float) this.alphaValue.getValue()).floatValue()), Color.red(color), Color.green(color), Color.blue(color)));
        }
    }
}
