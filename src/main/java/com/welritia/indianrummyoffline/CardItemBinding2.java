/*
 * Binds a card item layout. A static id table tells the binding helper which slot of a ten-element
 * array each view goes into, and the constructor passes those views to the superclass, tags the
 * root and requests a first rebind. No variables are bound, so executing bindings only clears the
 * dirty flags.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

public final class CardItemBinding2 extends CardItemBinding {
    /**
     * Maps layout ids to slots 1 to 9. Slot 0 has no entry here, and the constructor casts it to
     * the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.card_frame, 1);
        viewIds.put(R.id.card_image, 2);
        viewIds.put(R.id.card_image_loader, 3);
        viewIds.put(R.id.bg_price, 4);
        viewIds.put(R.id.price_value, 5);
        viewIds.put(R.id.img_coin, 6);
        viewIds.put(R.id.timer, 7);
        viewIds.put(R.id.card_button, 8);
        viewIds.put(R.id.image, 9);
    }

    public CardItemBinding2(View view) {
        this(view, mapBindings(view, 10, viewIds));
    }

    /**
     * Superclass arguments are not in slot order: slot 4 comes first and slot 0 ninth, so each
     * cast must match the view kept at that slot.
     */
    private CardItemBinding2(View view, Object[] bindings) {
        super(view, (View) bindings[4], (RelativeLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RoundedImageView) bindings[9], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7]);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A nonzero value makes hasPendingBindings report pending work until executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * There are no observable fields, so a change notification never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
