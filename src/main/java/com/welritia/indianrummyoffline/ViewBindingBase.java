/*
 * Abstract data-binding class that holds direct references to six views of one layout: three image
 * views, a timer text view, a MagicTextView progress label and the root ConstraintLayout.
 * Subclasses pass in the inflated root and these child views, and because the fields are final
 * they are set only once, at construction.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView rvGlow;

    public final AppCompatImageView rvDone;

    public final AppCompatTextView rvTimer;

    public final AppCompatImageView rvBtn;

    public final MagicTextView rvProgress;

    public final ConstraintLayout rvRoot;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewBindingBase(View root,
                           AppCompatImageView rvGlow, AppCompatImageView rvDone,
                           AppCompatTextView rvTimer, AppCompatImageView rvBtn,
                           MagicTextView rvProgress, ConstraintLayout rvRoot) {
        // Passes null as the binding component and 0 as the local field count, so the base class
        // tracks no observable fields.
        super(null, root, 0);
        this.rvGlow = rvGlow;
        this.rvDone = rvDone;
        this.rvTimer = rvTimer;
        this.rvBtn = rvBtn;
        this.rvProgress = rvProgress;
        this.rvRoot = rvRoot;
    }
}
