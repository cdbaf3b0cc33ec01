/*
 * Binds a table item layout: the constructor collects its views once into a nine-slot array and
 * passes the needed ones to the base binding. The root view is tagged with this binding, and dirty
 * flags then request a first rebind. No variables are bound, so executeBindings only clears the
 * flags, hasPendingBindings reports whether any flag is still set, and field changes never cause a
 * rebind.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TableViewBinding extends TableViewBindingBase {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 is not listed
     * here and the constructor reads it as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.table_frame, 1);
        sViewsWithIds.put(R.id.table_image, 2);
        sViewsWithIds.put(R.id.table_image_loader, 3);
        sViewsWithIds.put(R.id.price_value, 4);
        sViewsWithIds.put(R.id.img_coin, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.badge_button, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    public long mDirtyFlags = -1L;

    public TableViewBinding(View root) {
        // 9 is the array size: slot 0 plus the eight listed slots 1 to 8.
        this(root, mapBindings(root, 9, sViewsWithIds));
    }

    // views are mapped once and handed to the base binding
    private TableViewBinding(View root, Object[] bindings) {
        // Slots 1, 7 and 8 are collected but not passed to the base class.
        super(root,
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[6]);
        contentLayout.setTag(null);
        // Lets later lookups on the root view return this existing binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before the call below. hasPendingBindings keeps returning true until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, clearing the flags is the whole update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object otherField, int otherViewId) {
        // Returning false means a change on an observed field never marks this binding dirty.
        return false;
    }

}
