/*
 * Orders accessibility items by their bounds: top edge first, then left, then bottom, then right.
 * The reversed flag flips only the left and right comparisons, so a true flag sorts items on a row
 * from right to left.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final BufferSupport owner;
    public final boolean reversed;
    /**
     * These scratch rectangles are reused on every compare call. One instance must therefore not
     * serve two sorts running at the same time.
     */
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectPositionComparator(boolean reversed, BufferSupport owner) {
        this.reversed = reversed;
        this.owner = owner;
    }

    @Override
    public int compare(Object o, Object o1) {
        AccessibilityInfo first = (AccessibilityInfo) o;
        Rect firstRect = this.firstRect;
        first.getBounds(firstRect);
        AccessibilityInfo second = (AccessibilityInfo) o1;
        second.getBounds(this.secondRect);
        // Example: both tops are 10 and the lefts are 5 and 20. With reversed false this returns
        // -1; with reversed true it returns 1, so the left item sorts later.
        int i = 1;
        if (firstRect.top < this.secondRect.top) {
            return -1;
        }
        if (firstRect.top > this.secondRect.top) {
            return 1;
        }
        if (firstRect.left < this.secondRect.left) {
            return this.reversed ? 1 : -1;
        }
        if (firstRect.left > this.secondRect.left) {
            if (this.reversed) {
                i = -1;
            }
            return i;
        }
        if (firstRect.bottom < this.secondRect.bottom) {
            return -1;
        }
        if (firstRect.bottom > this.secondRect.bottom) {
            return 1;
        }
        if (firstRect.right < this.secondRect.right) {
            return this.reversed ? 1 : -1;
        }
        if (firstRect.right > this.secondRect.right) {
            if (this.reversed) {
                i = -1;
            }
            return i;
        }
        // Identical bounds give 0, which leaves their relative order to the sort algorithm.
        return 0;
    }
}
