/*
 * Models a view's visibility as an enum, reads it from a View or from a visibility int, and
 * applies a state back onto a view. Reading from a View treats a fully transparent but VISIBLE
 * view as INVISIBLE. The int form never yields REMOVED and rejects unknown codes. Applying REMOVED
 * detaches the view from its parent, while each other state sets the matching View visibility.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

public enum VisibilityState {
    /** The view is detached from its parent. */
    REMOVED,
    /** The container is {@link View#VISIBLE} */
    VISIBLE,
    /** The container is {@link View#GONE} */
    GONE,
    /** The container is {@link View#INVISIBLE} */
    INVISIBLE;

    @NonNull
    public static VisibilityState from(@NonNull View view) {
        if (view.getAlpha() == 0.f && view.getVisibility() == View.VISIBLE) {
            // A visible view with zero alpha counts as invisible.
            return INVISIBLE;
        }
        // Non-zero alpha, or zero alpha on a non-VISIBLE view, falls through to the int mapping;
        // alpha 0.5 on a VISIBLE view gives VISIBLE.
        return from(view.getVisibility());
    }

    @NonNull
    public static VisibilityState from(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return VISIBLE;
            case View.INVISIBLE:
                return INVISIBLE;
            case View.GONE:
                return GONE;
            default:
                // Any other code throws, so REMOVED can never come from an int.
                throw new IllegalArgumentException("Unknown visibility " + visibility);
        }
    }

    public void applyState(@NonNull View view) {
        switch (this) {
            case REMOVED: {
                // The parent must be a ViewGroup or the cast throws ClassCastException; with no
                // parent, nothing happens.
                ViewGroup container = (ViewGroup) view.getParent();
                if (container != null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE)) {
                        view.toString();
                        container.toString();
                    }
                    container.removeView(view);
                }
                break;
            }
            case VISIBLE: {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            }
            case GONE: {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.GONE);
                break;
            }
            case INVISIBLE: {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(android.util.Log.VERBOSE)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
