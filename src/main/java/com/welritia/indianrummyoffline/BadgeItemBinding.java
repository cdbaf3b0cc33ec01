/*
 * Holds the badge row's views as final fields that BadgeAdapter changes directly at bind time: the
 * purchased state toggles hoursText, badgeBackground, purchasedIcon and statusText, badgeImage
 * receives the loaded image, and badgeButton takes the click.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

/** The views of a VIP store badge row (vip_store_badges_items); BadgeItemBindingImpl binds them. */
public abstract class BadgeItemBinding extends ViewDataBinding {
    /**
     * The row's click target, from which BadgeAdapter opens the set dialog for the badge at the
     * holder's current position.
     */
    public final RelativeLayout badgeButton;
    public final ImageView badgeBackground;
    public final ImageView badgeImage;
    public final RoundedImageView image;
    public final ImageView purchasedIcon;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final TextView hoursText;

    public BadgeItemBinding(View root, RelativeLayout badgeButton, ImageView badgeBackground, ImageView badgeImage,
                            RoundedImageView image, ImageView purchasedIcon, ConstraintLayout rootLayout,
                            TextView statusText, TextView hoursText) {
        // Passes no DataBindingComponent and a local field count of 0, so the binding tracks no
        // observable fields of its own.
        super(null, root, 0);
        this.badgeButton = badgeButton;
        this.badgeBackground = badgeBackground;
        this.badgeImage = badgeImage;
        this.image = image;
        this.purchasedIcon = purchasedIcon;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.hoursText = hoursText;
    }
}
