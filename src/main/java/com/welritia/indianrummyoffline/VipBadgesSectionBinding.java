/*
 * Data binding for a layout section with the views hori_line and recycler_vip_badges_section,
 * binding no variables. The constructor maps three view slots, tags the root, marks itself dirty
 * and requests a rebind; executeBindings then clears the flags.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VipBadgesSectionBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sIdViews;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root, and the two ids take slots 1 and 2, which matches the count of 3
        // passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdViews = sparseIntArray;
        sparseIntArray.put(R.id.hori_line, 1);
        sIdViews.put(R.id.recycler_vip_badges_section, 2);
    }

    // Nothing is bound, so executing the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public VipBadgesSectionBinding(View view) {
        this(view, mapBindings(view, 3, sIdViews));
    }

    private VipBadgesSectionBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // -1 sets every flag bit, but the synchronized block below replaces it with 2 before the
        // rebind is requested.
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to map the root view back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Marking the binding dirty before requestRebind makes hasPendingBindings report pending work until executeBindings
        // clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
