package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

/**
 * Holds one layout's views as public fields. The views are stored exactly as passed, and none of
 * them is checked for null.
 */
public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0. The value is assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView titleText;

    public final AppCompatImageView thirdImage;

    public final MagicTextView messageText;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewBindingBase(View root,
                           AppCompatImageView firstImage, AppCompatImageView secondImage,
                           AppCompatTextView titleText, AppCompatImageView thirdImage,
                           MagicTextView messageText, ConstraintLayout rootLayout) {
        // The root view goes to the superclass first, with the other two arguments fixed at 0 and
        // null. The view fields are set only after that.
        super(null, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.thirdImage = thirdImage;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }
}
