/*
 * Builds the typed views of one VIP store theme row. A static table gives each child view id a
 * slot, and the public constructor collects the inflated views into nine slots. It passes them,
 * cast, to ItemLayoutBinding in that class's parameter order, then tags the root view with this
 * binding.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

/** The binding of vip_store_theme_items (a theme of the VIP store), as the binding compiler writes it. */
public final class VipStoreThemeItemsBinding extends ItemLayoutBinding {
    /** Maps view ids to binding slots; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 must match the indices read in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.theme_frame, 1);
        sViewsWithIds.put(R.id.theme_image, 2);
        sViewsWithIds.put(R.id.theme_image_loader, 3);
        sViewsWithIds.put(R.id.price_value, 4);
        sViewsWithIds.put(R.id.img_coin, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.theme_button, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    public VipStoreThemeItemsBinding(View view) {
        // Nine is the root plus the eight mapped ids, so every index read below exists.
        this(view, mapBindings(view, 9, sViewsWithIds));
    }

    private VipStoreThemeItemsBinding(View view, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: slot 7 is theme_button as
        // RelativeLayout, and slot 0 is the ConstraintLayout root. A layout whose view types
        // differ fails here with ClassCastException.
        super(view, (RelativeLayout) bindings[7], (RoundedImageView) bindings[8], (ImageView) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[6]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
