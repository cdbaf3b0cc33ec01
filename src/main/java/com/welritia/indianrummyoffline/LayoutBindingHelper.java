package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Static helpers that inflate or attach layouts and bind them through the generated mapper.
 */
public abstract class LayoutBindingHelper {
    public static final androidx.databinding.DataBinderMapperImpl mapper = new androidx.databinding.DataBinderMapperImpl();

    /**
     * Binds the children added from startChildren onward; with 5 children and startChildren 3,
     * children 3 and 4 are bound. A single new child is bound as one root. Otherwise the roots go
     * as an array in child order, which is empty when nothing was added.
     */
    public static ViewDataBinding bindChildren(final ViewGroup container,
            final int startChildren, final int layoutId) {
        final int endChildren = container.getChildCount();
        final int childrenNumber = endChildren - startChildren;
        MergedDataBinderMapper mergedMapper = mapper;
        if (childrenNumber == 1) {
            return mergedMapper.getDataBinder(null, container.getChildAt(endChildren - 1), layoutId);
        } else {
            final View[] children = new View[childrenNumber];
            for (int i = 0; i < childrenNumber; i++) {
                children[i] = container.getChildAt(i + startChildren);
            }
            return mergedMapper.getDataBinder(null, children, layoutId);
        }
    }

    /**
     * Inflates a binding layout without attaching it to the container.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout.
     * @param layoutId  The layout resource ID of the binding layout to inflate.
     * @param container The view group used to compute the LayoutParams of the inflated root.
     * @return The binding for the newly inflated layout.
     */
    public static ViewDataBinding inflateBinding(LayoutInflater inflater, final int layoutId, ViewGroup container) {
        final View root = inflater.inflate(layoutId, container, false);
        return mapper.getDataBinder(null, root, layoutId);
    }


    public static ViewDataBinding bindActivity(Activity activity, final int layoutId) {
        // The content frame holds only the new layout, so binding starts from child 0.
        activity.setContentView(layoutId);
        final ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(root, 0, layoutId);
    }
}
