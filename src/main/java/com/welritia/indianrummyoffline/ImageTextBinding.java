/*
 * Declares a data-binding base for a layout that holds two image views and one text view able to
 * show images, and keeps a direct reference to each child.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;

import utils.TextViewWithImages;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextViewWithImages textView;

    public ImageTextBinding(View view, ImageView imageView, ImageView imageView2, TextViewWithImages textViewWithImages) {
        super(view, 0, null);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.textView = textViewWithImages;
    }
}
