/*
 * Reads a view's styled attributes into playback settings (scale, gravity, repeat count and fixed
 * duration), keeping each field's initial value when its attribute is absent.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class GifAttributes {
    public float fixedDuration = Float.NaN;
    public int gravity = 0;
    public int repeatCount = 0;
    public float scale = 1.0f;

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.gifAttributes);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Only indices 0, 1, 3 and 4 are read; any other index is skipped.
            if (index == 1) {
                this.scale = obtainStyledAttributes.getFloat(index, this.scale);
            } else if (index == 0) {
                // The attribute holds an index into the table of gravity values
                int attrValue = obtainStyledAttributes.getInt(index, this.gravity);
                this.gravity = attrValue;
                int[] gravityValues = FrameTimings.gravities;
                // The raw value is replaced by the table entry at that position; e.g. a value of 2
                // becomes gravities[2].
                this.gravity = gravityValues[attrValue];
            } else if (index == 4) {
                this.repeatCount = obtainStyledAttributes.getInt(index, this.repeatCount);
            } else if (index == 3) {
                this.fixedDuration = obtainStyledAttributes.getFloat(index, this.fixedDuration);
            }
        }
        // Recycled once after the loop; the array must not be read after this.
        obtainStyledAttributes.recycle();
    }
}
