package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VipBadgesSectionBinding extends ViewBinder {
    public static final SparseIntArray sIdViews;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bound-views array. Slot 0 is the root, hori_line is slot 1
        // and the recycler is slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdViews = sparseIntArray;
        sparseIntArray.put(R.id.hori_line, 1);
        sIdViews.put(R.id.recycler_vip_badges_section, 2);
    }

    // Nothing is bound, so executing the bindings only clears the dirty flags.
    @Override
    public final void OooO0O0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public VipBadgesSectionBinding(View view) {
        // 3 is the slot count: the root plus the two ids in sIdViews.
        this(view, androidx.databinding.OooO00o.OooO0o0(view, 3, sIdViews));
    }

    private VipBadgesSectionBinding(View view, Object[] objArr) {
        super(view, (ImageView) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marking the binding dirty before OooO0oo makes OooO0OO report pending work until OooO0O0
        // clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        OooO0oo();
    }

    @Override
    public final boolean OooO0OO() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean OooO0o(int i, int i2, Object obj) {
        // No variables are bound, so no change is ever accepted.
        return false;
    }
}
