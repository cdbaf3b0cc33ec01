/*
 * Interpolator that maps inputs through a table of evenly spaced samples. Inputs at or past the
 * ends clamp to 0 and 1, and the table needs at least two points. Every other input passes its two
 * neighbouring samples and its fraction through that segment to MathUtil.lerp.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] points) {
        this.values = points;
        this.step = 1.0f / (points.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] points = this.values;
        // The cap at length-2 keeps min+1 in range. For example, five points give a step of 0.25,
        // so input 0.6 picks segment 2, which starts at 0.5, with a fraction of 0.4.
        int min = Math.min((int) (((float) (points.length - 1)) * input), points.length - 2);
        float segmentLength = this.step;
        float index = (float) min;
        float[] table = this.values;
        float segmentStart = index * segmentLength;
        return MathUtil.lerp(table[min + 1], table[min], (input - segmentStart) / segmentLength, table[min]);
    }
}
