/*
 * Binds an avatar-with-price layout. The static table maps each child view id to a slot index,
 * mapBindings fills an 8-slot array from the view tree, and the private constructor casts those
 * slots to widget types and passes them to the superclass. No variables are bound, so
 * executeBindings only clears the dirty flags and field changes are never reported.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AvatarPriceBinding extends RoundedCardBinding {
    /**
     * Index 0 is not in the table; going by the constructor's casts it holds the ConstraintLayout,
     * and the size 8 given to mapBindings covers indexes 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set (-1), and the constructor replaces it with 4 before requesting a
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar_frame, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.price_value, 3);
        sViewsWithIds.put(R.id.img_coin, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.avatar_button, 6);
        sViewsWithIds.put(R.id.image, 7);
    }

    public AvatarPriceBinding(View view) {
        this(view, mapBindings(view, 8, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
    private AvatarPriceBinding(View view, Object[] bindings) {
        super(view, (RelativeLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2], (RoundedImageView) bindings[7],
                (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a rebind as pending, so hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    // Clears the pending binding flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L ? true : false);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
