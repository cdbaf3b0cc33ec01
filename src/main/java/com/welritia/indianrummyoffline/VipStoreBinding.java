package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VipStoreBinding extends BaseVipStoreBinding implements ItemViewListener {
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    public long mDirtyFlags;

    /**
     * Indices 7 to 11 here must match the casts in the constructor; slots 0 to 6 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.chips_btn, 7);
        sViewsWithIds2.put(R.id.title, 8);
        sViewsWithIds2.put(R.id.ivHLine, 9);
        sViewsWithIds2.put(R.id.hori_line, 10);
        sViewsWithIds2.put(R.id.recycler_vip_store_list, 11);
    }

    public VipStoreBinding(View root) {
        // 12 is the size of the bindings array, covering indices 0 to 11 used by the constructor.
        this(root, androidx.databinding.OooO00o.OooO0o0(root, 12, sViewsWithIds));
    }

    private VipStoreBinding(View root,
                         Object[] bindings) {
        super(root, (TextView) bindings[7], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Tags are cleared on views bound by index; the root instead carries this binding under
        // R.id.dataBinding.
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.optionButton1.setTag(null);
        this.optionButton2.setTag(null);
        this.optionButton3.setTag(null);
        this.optionButton4.setTag(null);
        this.optionButton5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids run by button: close gets 1, options 1 to 5 get 2 to 6; field numbers do not
        // follow that order.
        this.mCallback1 = new ClickCallback(this, 5);
        this.mCallback2 = new ClickCallback(this, 6);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback5 = new ClickCallback(this, 1);
        this.mCallback6 = new ClickCallback(this, 2);
        synchronized (this) {
            // bit 4 requests binding of the click listeners
            this.mDirtyFlags = 4L;
        }
        OooO0oo();
    }

    @Override
    public final boolean OooO0o(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean OooO0OO() {
        synchronized (this) {
            // True while any flag is pending, e.g. 4 right after construction until the flags are
            // consumed.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void OooO0O0() {
        long flags;
        // Flags are read and cleared under the lock but applied outside it, so a flag set
        // meanwhile waits for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are set only when bit 4 was pending; later passes with the flag cleared leave
        // them in place.
        if ((flags & 4) != 0) {
            this.closeButton.setOnClickListener(this.mCallback5);
            this.optionButton1.setOnClickListener(this.mCallback6);
            this.optionButton2.setOnClickListener(this.mCallback3);
            this.optionButton3.setOnClickListener(this.mCallback4);
            this.optionButton4.setOnClickListener(this.mCallback1);
            this.optionButton5.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View item) {
    }
}
