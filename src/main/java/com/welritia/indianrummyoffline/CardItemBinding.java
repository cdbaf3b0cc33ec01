/*
 * Gives a VIP store card-back row its views as named fields, so a view holder can reach them
 * without looking each one up. The constructor assigns each layout view to a field once and never
 * changes it.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

/** The abstract binding of vip_store_cards_items (a card back of the VIP store), with the views AvatarAdapter reads. */
public abstract class CardItemBinding extends ViewDataBinding {
    public final View backgroundView;
    public final RelativeLayout overlayView;
    public final ImageView frameImage;
    public final ImageView cardImage;
    public final ImageView purchasedIcon;
    public final ConstraintLayout contentLayout;
    public final TextView priceText;
    public final TextView valueText;

    /**
     * Passes no binding component and zero observable fields to ViewDataBinding, and makes root
     * the binding's root view.
     */
    public CardItemBinding(View root, View bgPrice, RelativeLayout cardButton, ImageView cardFrame, ImageView cardImage, ImageView cardImageLoader, RoundedImageView image, ImageView imgCoin, ConstraintLayout rootLayout, TextView priceValue, TextView timer) {
        super(null, root, 0);
        this.backgroundView = bgPrice;
        this.overlayView = cardButton;
        this.frameImage = cardFrame;
        this.cardImage = cardImage;
        // The field names differ from the layout's view names: purchasedIcon holds imgCoin, and
        // valueText holds timer.
        this.purchasedIcon = imgCoin;
        this.contentLayout = rootLayout;
        this.priceText = priceValue;
        this.valueText = timer;
    }
}
