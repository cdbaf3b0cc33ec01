/*
 * Computes a view's content width or height, excluding padding, from its layout params, its
 * current size or, for a wrap_content view with no pending layout, the larger screen dimension.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Resolves the size of a given {@link View} using the view's layout parameters.
 */
public final class ViewSizeResolver {
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public final View view;
    public SizeObserver sizeObserver;
    /**
     * Shared by all instances and computed once on first need: the larger of the default display's
     * width and height.
     */
    public static Integer maxDisplaySize;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Tries the layout param first, then the current size, both minus padding. For param 200 and
     * padding 16 the result is 184; for MATCH_PARENT (-1) the param gives -17, so a current size
     * of 300 yields 284. A wrap_content (-2) view with no pending layout gets maxDisplaySize;
     * otherwise 0.
     */
    public final int resolveSize(int paramValue, int param, int padding) {
        final int paramContentValue = param - padding;
        if (paramContentValue > 0) {
            return paramContentValue;
        }
        final int viewContentValue = paramValue - padding;
        if (viewContentValue > 0) {
            return viewContentValue;
        }
        if (!view.isLayoutRequested() && param == -2) {
            Context context = view.getContext();
            if (maxDisplaySize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Preconditions.checkNotNull(windowManager);
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                maxDisplaySize = Math.max(point.x, point.y);
            }
            return maxDisplaySize;
        }
        return 0;
    }

    public final int resolveHeight() {
        final int padding = view.getPaddingTop()
                + view.getPaddingBottom();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so only the view's current height can then resolve the
        // size.
        final int height = layoutParams != null ? layoutParams.height : 0;
        return resolveSize(view.getHeight(), height, padding);

    }

    public final int resolveWidth() {
        final int padding = view.getPaddingLeft()
                + view.getPaddingRight();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        final int width = layoutParams != null ? layoutParams.width : 0;
        return resolveSize(view.getWidth(), width, padding);
    }
}
