/*
 * Holds one shared full-size margin layout object and a recursive check for whether any view in a
 * tree is in the middle of a LayoutTransition layout change.
 */
package com.welritia.indianrummyoffline;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutTransitionHelper {

    /**
     * MATCH_PARENT in both directions with all margins zero; it is a single static instance, so
     * every caller shares the same object.
     */
    public static final ViewGroup.MarginLayoutParams ZERO_MARGIN_PARAMS;

    static {
        ZERO_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        ZERO_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    public LayoutTransitionHelper(LinearLayoutManager layoutManager) {
    }

    public static boolean isLayoutChanging(View row) {

        if (row instanceof ViewGroup) {

            ViewGroup vig = (ViewGroup) row;
            LayoutTransition transition = vig.getLayoutTransition();

            if (transition != null && transition.isChangingLayout()) {
                return true;
            }

            // Depth-first search that returns on the first child subtree reporting a change, so a
            // non-ViewGroup leaf or an empty group yields false.
            int N = vig.getChildCount();
            for (int i = 0; i < N; i++) {

                if (isLayoutChanging(vig.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }
}
