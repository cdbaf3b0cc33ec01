/*
 * Data binding for a popup layout. It looks up the layout's views by id and hands them to the
 * BadgeView base. A dirty-flag word is set on creation and cleared when bindings run;
 * executeBindings does nothing else, and field changes are always reported as unhandled.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupChipsBinding extends BadgeView {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Ids take binding slots 1 to 18. Slot 0 is the root view, so mapBindings is asked for 19
        // slots.
        sparseIntArray.put(R.id.popup, 1);
        sparseIntArray.put(R.id.ver_line, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.ivHLine, 4);
        sparseIntArray.put(R.id.img_close, 5);
        sparseIntArray.put(R.id.constraint_1, 6);
        sparseIntArray.put(R.id.view_1, 7);
        sparseIntArray.put(R.id.offer_tag_1, 8);
        sparseIntArray.put(R.id.day_1, 9);
        sparseIntArray.put(R.id.chips_1, 10);
        sparseIntArray.put(R.id.buy_1, 11);
        sparseIntArray.put(R.id.watchvideoCount, 12);
        sparseIntArray.put(R.id.constraint_2, 13);
        sparseIntArray.put(R.id.view_10, 14);
        sparseIntArray.put(R.id.offer_tag, 15);
        sparseIntArray.put(R.id.day_10, 16);
        sparseIntArray.put(R.id.chips_10, 17);
        sparseIntArray.put(R.id.buy_10, 18);
    }

    public PopupChipsBinding(View view) {
        // Collects the layout's views into an array indexed as in VIEW_IDS
        this(view, mapBindings(view, 19, VIEW_IDS));
    }

    private PopupChipsBinding(View view, Object[] bindings) {
        // Indices follow VIEW_IDS: bindings[11] is buy_1, bindings[18] is buy_10, and bindings[0]
        // is the root ConstraintLayout. Slots 1, 4, 6, 8, 9, 13, 15 and 16 are mapped but not
        // passed on.
        super(view, (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[17], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[3], (View) bindings[2], (View) bindings[7], (View) bindings[14], (TextView) bindings[12]);
        // Flags start at -1, then are set to 1 under the lock. This makes hasPendingBindings true
        // for the rebind requested next.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
