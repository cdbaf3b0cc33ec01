/*
 * Walks a view tree to drive inset animations for views that carry an InsetsAnimationState in a
 * CallbackHolder tag. dispatchWindowInsets stores new insets and a start Y on screen;
 * dispatchProgress forwards progress; dispatchAnimationEnd offsets each view by how far it moved
 * so it sits visually at its start; resetTranslation clears that offset. Only dispatchWindowInsets
 * descends below a view that has a state; the other walks stop at the first such view on each
 * branch.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class WindowInsetsHelper extends AnimationCallbackBase {
    public static final CustomInterpolator interpolator = new CustomInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * A control point y of 1.1 lets this curve rise slightly above 1 before settling at 1.
     */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    protected WindowInsetsHelper() {
        super(0, null, 0L);
    }

    public static WindowInsets dispatchApplyWindowInsets(View v, WindowInsets insets) {
        // A view with an apply-window-insets listener tag gets the insets back unchanged, and its
        // own onApplyWindowInsets is skipped.
        if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return v.onApplyWindowInsets(insets);
    }

    // Stores the insets and records the start position once per dispatch.
    public static void dispatchWindowInsets(View v, WindowInsets windowInsets, boolean positionRecorded) {
        InsetsAnimationState state = getCallback(v);
        if (state != null) {
            state.insets = windowInsets;
            // The flag passes only downward, so the topmost view with a state on each branch
            // records its position and its descendants do not record one.
            if (!positionRecorded) {
                state.view.getLocationOnScreen(state.location);
                positionRecorded = true;
                state.startY = state.location[1];
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchWindowInsets(viewGroup.getChildAt(i), windowInsets, positionRecorded);
            }
        }
    }

    public static void resetTranslation(View view) {
        InsetsAnimationState state = getCallback(view);
        if (state != null) {
            state.view.setTranslationY(0.0f);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                resetTranslation(viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchProgress(View v, sb4 insets, List list) {
        InsetsAnimationState state = getCallback(v);
        if (state != null) {
            state.onProgress(insets, list);
        } else if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchAnimationEnd(View view, ActionHandler handler) {
        InsetsAnimationState state = getCallback(view);
        if (state != null) {
            state.view.getLocationOnScreen(state.location);
            // The offset is start minus current screen Y: started at 800 and now at 500 gives
            // translationY 300.
            state.translationY = state.startY - state.location[1];
            state.view.setTranslationY(state.translationY);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimationEnd(viewGroup.getChildAt(i), handler);
            }
        }
    }

    public static InsetsAnimationState getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);

        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).state;
        }

        // A missing tag, or one of another type, yields null, so callers treat the view as having
        // no state.
        return null;
    }
}
