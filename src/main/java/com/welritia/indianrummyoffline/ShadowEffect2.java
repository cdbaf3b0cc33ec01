package com.welritia.indianrummyoffline;

/** One glow or shadow of a MagicTextView: its blur radius, offset and color. */
public final class ShadowEffect2 {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowEffect2(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
