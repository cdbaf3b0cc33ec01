package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views of a binding (androidx.viewbinding.ViewBindings.findChildViewById, with the
 * id as the first argument): the view with the id among the children of rootView and their
 * descendants, but not rootView itself. Null when rootView is no ViewGroup or holds no such view.
 */
public final class ViewFinder {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    // The same lookup under the other names the bindings use.
    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
