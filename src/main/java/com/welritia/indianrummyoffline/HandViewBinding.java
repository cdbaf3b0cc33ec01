/*
 * Holds typed references to the views of one bound layout. The constructor stores the arrow and
 * icon images, the title, subtitle and value text views, a horizontal scroller and a linear
 * container in final fields for direct access.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract class HandViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView arrowView;

    public final LinearLayout container;
    public final ImageView iconView;

    public final HorizontalScrollView scrollView;

    public final MagicTextView subtitleView;

    public final MagicTextView titleView;

    public final MagicTextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public HandViewBinding(View view, ImageView arrowView, MagicTextView titleView, ImageView iconView,
                           HorizontalScrollView scrollView, LinearLayout container, MagicTextView subtitleView,
                           MagicTextView valueView) {
        // Calls ViewDataBinding with no binding component, the root view, and zero observed local
        // fields.
        super(null, view, 0);
        this.arrowView           = arrowView;
        this.titleView           = titleView;
        this.iconView            = iconView;
        this.scrollView          = scrollView;
        this.container           = container;
        this.subtitleView        = subtitleView;
        this.valueView           = valueView;
    }
}
