/*
 * Abstract binding base that keeps the layout's ConstraintLayout and a second content view in
 * final fields for subclasses to use.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final View contentView;

    public DataBindingBase(View view, ConstraintLayout constraintLayout, View view2) {
        super(view, 0, null);
        this.constraintLayout = constraintLayout;
        this.contentView = view2;
    }
}
