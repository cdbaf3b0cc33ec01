package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding holder for one layout; every field is a view reference assigned once.
 */
public abstract class BadgeView extends androidx.databinding.OooO00o {

    public final View dividerView;

    public final View footerView;

    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final TextView actionText;
    public final TextView badgeText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Parameter order does not follow field order: textView5 is actionText, view2 to view4 are
     * divider, separator and footer, textView6 is badgeText.
     */
    public BadgeView(View view, TextView textView, TextView textView2,
                     TextView textView3, TextView textView4, ImageView imageView, ConstraintLayout constraintLayout,
                     TextView textView5, View view2, View view3, View view4, TextView textView6) {
        super(view, 0, null);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.labelText = textView4;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.actionText = textView5;
        this.dividerView = view2;
        this.separatorView = view3;
        this.footerView = view4;
        this.badgeText = textView6;
    }
}
