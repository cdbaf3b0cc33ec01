/*
 * Supplies the axis-dependent measurements of BaseOrientationHelper for a layout manager.
 * Orientation 0 works along the horizontal axis (left, right, horizontal margins), and any other
 * value works along the vertical axis. Each method reads child view edges, their
 * ExtendedLayoutParams margins and values from the inherited layoutManager, so callers can compute
 * positions without branching on direction. Start, end and total space agree with each other:
 * total space equals end-after-padding minus start-after-padding.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Rect;
import android.view.View;

public final class LinearOrientationHelper extends BaseOrientationHelper {

    /**
     * 0 selects the horizontal axis; every other value, not only 1, selects vertical.
     */
    public final int orientation;

    public LinearOrientationHelper(androidx.recyclerview.widget.OooO manager, int i) {
        super(manager);
        this.orientation = i;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                // Every child must carry ExtendedLayoutParams or this cast throws
                // ClassCastException; getClass() throws NullPointerException first if
                // layoutManager is null.
                ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                // Outer end edge: right edge plus the OooO.Oooo0o0 amount plus the right margin,
                // e.g. right 300, amount 4 and margin 8 give 312.
                return androidx.recyclerview.widget.OooO.Oooo0o0(view) + view.getRight() + extendedLayoutParams.rightMargin;
            default:
                ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return androidx.recyclerview.widget.OooO.OooOo0(view) + view.getBottom() + extendedLayoutParams2.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return androidx.recyclerview.widget.OooO.OooOoo0(view) + extendedLayoutParams.leftMargin + extendedLayoutParams.rightMargin;
            default:
                ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return androidx.recyclerview.widget.OooO.OooOoOO(view) + extendedLayoutParams2.topMargin + extendedLayoutParams2.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                // Mirror of the end edge, subtracting instead: left 100 minus OooOooo's 4 minus
                // margin 8 gives 88.
                return (view.getLeft() - androidx.recyclerview.widget.OooO.OooOooo(view)) - extendedLayoutParams.leftMargin;
            default:
                ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return (view.getTop() - androidx.recyclerview.widget.OooO.Oooo0oO(view)) - extendedLayoutParams2.topMargin;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.OooO manager = this.layoutManager;
                // The last usable coordinate: the OooOOO extent that getEnd returns raw, minus
                // Oooo00o().
                return manager.OooOOO - manager.Oooo00o();
            default:
                androidx.recyclerview.widget.OooO manager2 = this.layoutManager;
                return manager2.OooOOOO - manager2.Oooo000();
        }
    }

    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.OooOOO;
            default:
                return this.layoutManager.OooOOOO;
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.OooO manager = this.layoutManager;
                // Equals getEndAfterPadding minus getStartAfterPadding, e.g. extent 1080 with 16
                // taken off each side leaves 1048.
                return (manager.OooOOO - manager.Oooo00O()) - manager.Oooo00o();
            default:
                androidx.recyclerview.widget.OooO manager2 = this.layoutManager;
                return (manager2.OooOOOO - manager2.Oooo0()) - manager2.Oooo000();
        }
    }

    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.OooOO0o;
            default:
                return this.layoutManager.OooOOO0;
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.Oooo00O();
            default:
                return this.layoutManager.Oooo0();
        }
    }

    @Override
    public final int getTransformedEndWithDecoration(View view) {
        // tmpRect is reused by both transformed methods and overwritten on every call; only the
        // chosen edge is read out and returned.
        Rect rect = this.tmpRect;
        switch (this.orientation) {
            case 0:
                this.layoutManager.Oooo0oo(view, rect);
                return rect.right;
            default:
                this.layoutManager.Oooo0oo(view, rect);
                return rect.bottom;
        }
    }

    @Override
    public final int getTransformedStartWithDecoration(View view) {
        Rect rect = this.tmpRect;
        switch (this.orientation) {
            case 0:
                this.layoutManager.Oooo0oo(view, rect);
                return rect.left;
            default:
                this.layoutManager.Oooo0oo(view, rect);
                return rect.top;
        }
    }

    @Override
    public final void offsetChildren(int value) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.OoooO0O(value);
                return;
            default:
                this.layoutManager.OoooO(value);
                return;
        }
    }

    /**
     * Measures across the active axis. Orientation 0 uses OooOoOO with the top and bottom margins,
     * the formula getDecoratedMeasurement uses for vertical, and the reverse holds otherwise, so
     * the two methods always return opposite axes.
     */
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return androidx.recyclerview.widget.OooO.OooOoOO(view) + extendedLayoutParams.topMargin + extendedLayoutParams.bottomMargin;
            default:
                ExtendedLayoutParams extendedLayoutParams2 = (ExtendedLayoutParams) view.getLayoutParams();
                this.layoutManager.getClass();
                return androidx.recyclerview.widget.OooO.OooOoo0(view) + extendedLayoutParams2.leftMargin + extendedLayoutParams2.rightMargin;
        }
    }

}
