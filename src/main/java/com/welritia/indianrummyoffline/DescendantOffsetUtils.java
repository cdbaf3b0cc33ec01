/*
 * Builds the matrix that maps a descendant view's local coordinates into an ancestor's coordinate
 * space by walking up the parent chain.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class DescendantOffsetUtils {
  public static final ThreadLocal<Matrix> matrix = new ThreadLocal();
  public static final ThreadLocal<Matrix> inverseMatrix = new ThreadLocal();
  
  public static void transformMatrixToAncestor(ViewParent ancestor, View child, Matrix out) {
    ViewParent childParent = child.getParent();
    // Recursion stops at the ancestor or at a non-View parent, so the outermost transforms are
    // applied first; out is only pre-multiplied and never reset.
    if (childParent instanceof View && childParent != ancestor) {
      View v = (View) childParent;
      transformMatrixToAncestor(ancestor, v, out);
      // A parent's scroll moves its children opposite to the scroll amount.
      out.preTranslate( -v.getScrollX(), -v.getScrollY());
    }

    out.preTranslate(child.getLeft(), child.getTop());

    if (!child.getMatrix().isIdentity()) {
      out.preConcat(child.getMatrix());
    }
  }
}
