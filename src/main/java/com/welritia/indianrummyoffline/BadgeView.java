package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding holder for vip_store_dialog (the VIP item's set dialog); every field is a view reference
 * assigned once.
 */
public abstract class BadgeView extends androidx.databinding.ViewDataBinding {

    public final View dividerView;

    public final View footerView;

    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final TextView titleText;
    public final TextView adCountText;
    public final TextView tenfoldPriceText;
    public final TextView buyButton;
    public final TextView watchAdButton;
    public final TextView priceText;

    /**
     * Parameter order does not follow field order: textView5 is titleText, view2 to view4 are
     * divider, separator and footer, textView6 is adCountText.
     */
    public BadgeView(View view, TextView textView, TextView textView2,
                     TextView textView3, TextView textView4, ImageView imageView, ConstraintLayout constraintLayout,
                     TextView textView5, View view2, View view3, View view4, TextView textView6) {
        super(null, view, 0);
        this.watchAdButton = textView;
        this.buyButton = textView2;
        this.priceText = textView3;
        this.tenfoldPriceText = textView4;
        this.closeButton = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = textView5;
        this.dividerView = view2;
        this.separatorView = view3;
        this.footerView = view4;
        this.adCountText = textView6;
    }
}
