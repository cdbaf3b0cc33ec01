/*
 * Data binding for a rounded card layout that keeps typed references to its root layout, three
 * images, content container and two text views. The root view goes to the base class with no
 * binding component and zero observed fields.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedCardBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView cardImage;
    public final ImageView backImage;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public RoundedCardBinding(View rootView, RelativeLayout rootLayout, ImageView cardImage, ImageView backImage, RoundedImageView roundedImage, ImageView iconImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(null, rootView, 0);
        this.rootLayout = rootLayout;
        this.cardImage = cardImage;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
