/*
 * An abstract data binding whose constructor fills final references to one table row's views, so
 * the adapter reads them as fields without looking them up again.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The abstract binding of vip_store_table_items (a table of the VIP store), with the views AvatarAdapter reads. */
public abstract class TableViewBindingBase extends ViewDataBinding {
    public final ImageView purchasedIcon;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView cardImage;
    public final TextView valueText;

    /**
     * Views arrive under their layout names and are stored under the names the adapter reads, for
     * example priceValue as titleText and timer as valueText.
     */
    public TableViewBindingBase(View root, ImageView imgCoin, ConstraintLayout rootLayout, TextView priceValue, ImageView tableImage, ImageView tableImageLoader, TextView timer) {
        // No binding component and zero observed local fields, so nothing here triggers rebinding.
        super(null, root, 0);
        this.purchasedIcon = imgCoin;
        this.contentLayout = rootLayout;
        this.titleText = priceValue;
        this.cardImage = tableImage;
        this.valueText = timer;
    }
}
