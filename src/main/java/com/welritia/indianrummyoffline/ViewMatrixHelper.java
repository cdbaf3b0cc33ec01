/*
 * Builds up a matrix that maps a view's local coordinates into an ancestor's coordinates, by
 * recursing through the view's parents.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixHelper {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectCache = new ThreadLocal<>();

    public static void mapMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the ancestor or at a parent that is not a View, so the ancestor's own
        // offset and transform are never added.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            mapMatrixToAncestor(viewParent, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // Each view's pre-operations go after those already applied for its parents, including
        // their scroll, so its offset and transform act on points first.
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
