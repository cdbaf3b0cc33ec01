/*
 * Implements ViewTransformBase by calling View's own methods for matrix transforms to and from
 * global coordinates, for bounds and for transition alpha. Visibility goes through
 * WindowInsetsHelper2. The matrix and bounds calls rely on View methods that are public only from
 * API 29.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransformAdapter extends ViewTransformBase {
    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setVisibility(View view, int visibility) {
        // The helper takes the visibility first and the view second, which is the reverse of this
        // method's order.
        WindowInsetsHelper2.setViewTransitionVisibility(visibility, view);
    }
}
