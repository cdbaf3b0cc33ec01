/*
 * Margin layout parameters that also carry a view holder, a rect for decoration insets and two
 * flags. The three query methods forward to viewHolder, so it must be assigned before any of them
 * is called. Otherwise they throw NullPointerException.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.OooOOO0 viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean decorValid = true;
    public boolean decorDirty = false;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * The cast selects the base constructor that takes width and height from source. The holder,
     * insets and flags start at their defaults.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }

    public final int getViewLayoutPosition() {
        return viewHolder.getLayoutPosition();
    }

    public final boolean isViewUpdated() {
        return viewHolder.isUpdated();
    }

    public final boolean isViewRemoved() {
        return viewHolder.isRemoved();
    }
}
