/*
 * Data-binding class for an item layout. It holds references to the item's root layout, image
 * views, container and two text views. The constructor passes no binding component and zero
 * observable local fields to ViewDataBinding.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemLayoutBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView arrowView;
   public final ImageView avatar;
   public final ConstraintLayout container;
   public final ImageView badgeView;
   public final ImageView iconView;
   public final RelativeLayout layoutRoot;
   public final TextView subtitleText;
   public final TextView titleText;

   public ItemLayoutBinding(View view, RelativeLayout relativeLayout, RoundedImageView roundedImageView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2) {
      // The arguments are the bindingComponent, the root view and localFieldCount.
      super(null, view, 0);
      // Fields are assigned by parameter position. The first plain ImageView becomes avatar, and
      // the next three become the icon, badge and arrow views in that order.
      this.layoutRoot = relativeLayout;
      this.avatar = imageView;
      this.container = constraintLayout;
      this.titleText = textView;
      this.iconView = imageView2;
      this.badgeView = imageView3;
      this.arrowView = imageView4;
      this.subtitleText = textView2;
   }
}
