/*
 * Walks a view tree looking for views registered in a weak map of key listeners, descending to the
 * deepest registered view and then reading the listener list stored in that view's tag. Using weak
 * keys means registration alone does not keep a view in memory.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public static final ArrayList VIEWS_WITH_LISTENERS = new ArrayList();
    /**
     * While this is null no view counts as registered, and findListenerView returns null at once.
     */
    public WeakHashMap viewKeyListeners = null;
    public SparseArray sparseRefs = null;
    public WeakReference lastFocusedView = null;

    public static void dispatchToListeners(View v) {
        // If the tag holds no list, or an empty one, nothing happens.
        ArrayList listeners = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            int i = listeners.size() - 1;
            if (i >= 0) {
                Strings.checkCast(listeners.get(i));
                throw null;
            }
        }
    }

    public final View findListenerView(View v) {
        WeakHashMap weakHashMap = this.viewKeyListeners;
        // Only registered views are examined; an unregistered view ends that branch of the search,
        // even if some of its descendants are registered.
        if (weakHashMap != null && weakHashMap.containsKey(v)) {
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                int count = group.getChildCount();
                // Children are visited from the highest index down, and the first non-null result
                // ends the scan.
                while (--count >= 0) {
                    View child = group.getChildAt(count);
                    View innermostView = findListenerView(child);
                    if (innermostView != null) {
                        return innermostView;
                    }
                }
            }
            // Reached when no child gave a result, which includes every leaf view.
            dispatchToListeners(v);
        }
        return null;
    }
}
