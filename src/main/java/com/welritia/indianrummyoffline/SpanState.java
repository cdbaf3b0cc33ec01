/*
 * Mutable anchor state for a staggered grid layout: a position, an offset, direction and validity
 * flags, and per-span offsets, all returned to unset values by reset.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class SpanState {

    public final StaggeredGridLayoutManager layoutManager;
    public int[] spanOffsets;

    public int position;
    public int offset;

    public boolean fromEnd;

    public boolean invalidateOffsets;
    public boolean valid;

    public SpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    public final void reset() {
        // -1 and Integer.MIN_VALUE serve as the unset markers for position and offset.
        this.position = -1;
        this.offset = Integer.MIN_VALUE;
        this.fromEnd = false;
        this.invalidateOffsets = false;
        this.valid = false;
        // The span array may still be null; if it exists, it keeps its size and every entry
        // becomes -1.
        int[] iArr = this.spanOffsets;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
    }
}
