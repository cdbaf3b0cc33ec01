/*
 * Holds the drawing state of one particle: offsets, shape, color, timing and size. The constructor
 * converts sizes to pixels with the system display density, starts alpha at 255 and currentSize at
 * the scaled size, and, when z2 is true, picks a random base radius.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Paint;

public final class ParticleState {
    public final boolean clip;
    public final Offset center;
    public float currentSize;
    public final int color;
    public final float density;
    public long durationMillis;
    public final boolean isAnimating;
    public final Offset offset;
    public final Paint paint;
    public final float scaledSize;
    public final Shape shape;
    public final float sizeWidth;
    public final float strokeWidth;
    public final Offset target;
    public final float threshold;
    public final boolean visible;
    public int alpha;
    public float baseRadius;
    public float progress;

    public ParticleState(Offset center, int i, Size2 size, Shape shape, long j, boolean z, Offset offset, boolean z2, boolean z3, float f, float f2, boolean z4) {
        boolean z5 = z2;
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.center = center;
        this.color = i;
        this.shape = shape;
        this.durationMillis = j;
        this.isAnimating = z;
        // offset always starts at the origin; the offset argument is stored as target instead.
        this.offset = new Offset(0.0f, 0.0f);
        this.target = offset;
        this.clip = z3;
        this.strokeWidth = f;
        this.visible = z4;
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
        this.density = systemResources.getDisplayMetrics().density;
        this.sizeWidth = size.width;
        float f3 = size.sizeDp;
        Resources systemResources2 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources2, "Resources.getSystem()");
        float f4 = systemResources2.getDisplayMetrics().density;
        // Converts dp to pixels, e.g. 10 dp at density 2.0 gives 20 px; that value becomes both
        // scaledSize and the starting currentSize.
        float f5 = f3 * f4;
        this.scaledSize = f5;
        this.alpha = 255;
        this.paint = new Paint();
        this.currentSize = f5;
        this.threshold = 60.0f;
        // With density d the random radius lies in [0.29d, 1.16d) before it is multiplied by f2;
        // at d = 2 that is 0.58 up to 2.32. When z2 is false, baseRadius stays 0.
        float f7 = this.density * 0.29f;
        float f8 = 3 * f7;
        if (z5) {
            this.baseRadius = (BaseRandom.DEFAULT.nextFloat() * f8 + f7) * f2;
        }
        // paint is given only the color here; alpha is kept in its own field.
        this.paint.setColor(i);
    }
}
