/*
 * Binds a layout's back button and five tab views to click listeners. The constructor maps the
 * views into the base class, builds one listener per button, sets the listener bit in mDirtyFlags
 * and asks for a rebind. executeBindings then snapshots and clears the flags under the object lock
 * and attaches the listeners when that bit is present.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VipStoreBinding extends BaseVipStoreBinding implements ItemViewListener {
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;
    public long mDirtyFlags;

    /**
     * Views found by id that mapBindings places into fixed slots 7 to 11 of the bindings array.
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
        // Twelve slots cover indexes 0 to 11; slots 8 to 10 are filled but not passed to the base
        // class.
        this(root, mapBindings(root, 12, sViewsWithIds));
    }

    private VipStoreBinding(View root,
                         Object[] bindings) {
        super(root, (TextView) bindings[7], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Tags are cleared after mapping, and the root stores this binding under dataBinding so it
        // can be found from the view.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarTab.setTag(null);
        this.badgeTab.setTag(null);
        this.cardTab.setTag(null);
        this.tableTab.setTag(null);
        this.backgroundTab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids run by button: close (back) gets 1, the tabs 1 to 5 get 2 to 6; field numbers do not
        // follow that order.
        this.mCallback1 = new BindingClickListener(this, 5);
        this.mCallback2 = new BindingClickListener(this, 6);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback5 = new BindingClickListener(this, 1);
        this.mCallback6 = new BindingClickListener(this, 2);
        synchronized (this) {
            // bit 4 requests binding of the click listeners
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so a rebind requested during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only in a pass where bit 4 is set; the constructor is the only
        // shown code that sets it, so this happens in the first pass.
        if ((flags & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback5);
            this.avatarTab.setOnClickListener(this.mCallback6);
            this.badgeTab.setOnClickListener(this.mCallback3);
            this.cardTab.setOnClickListener(this.mCallback4);
            this.tableTab.setOnClickListener(this.mCallback1);
            this.backgroundTab.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * Receives clicks by source id; the body does nothing for any id.
     */
    @Override
    public final void onItemClick(int sourceId, View item) {
    }
}
