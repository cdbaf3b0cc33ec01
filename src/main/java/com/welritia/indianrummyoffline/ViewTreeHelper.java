package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/** Walks a view tree: a view's children, its parent, and an id that names it. */
public final class ViewTreeHelper {
    public static List<View> getChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    public static ViewGroup getParent(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /** The view's class and id, e.g. "Button:2131230800"; views without an id share "Button:-1". */
    public static String getUniqueId(View view) {
        return view.getClass().getSimpleName() + ":" + view.getId();
    }
}
