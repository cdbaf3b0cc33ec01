/*
 * View binding for a coin-collect layout. The public constructor finds the layout's views through
 * VIEW_ID_INDEX_MAP and passes them, cast to their types, to PlayerCardBinding. Binding state
 * lives only in dirtyFlags: the constructor sets it to 1 and requests a rebind. executeBindings
 * then clears it without updating any view, and field changes are never reported.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

public final class CoinCollectBinding extends PlayerCardBinding {

    /**
     * Maps view ids to slots 1 to 10 of the bindings array. Slot 0 holds the root
     * ConstraintLayout, which is why mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.coin_collect_bg, 1);
        VIEW_ID_INDEX_MAP.put(R.id.txt_chips, 2);
        VIEW_ID_INDEX_MAP.put(R.id.coin_icon, 3);
        VIEW_ID_INDEX_MAP.put(R.id.remove_ads_icon, 4);
        VIEW_ID_INDEX_MAP.put(R.id.iv_lock, 5);
        VIEW_ID_INDEX_MAP.put(R.id.efr_overlay, 6);
        VIEW_ID_INDEX_MAP.put(R.id.iv_collected, 7);
        VIEW_ID_INDEX_MAP.put(R.id.ic_line, 8);
        VIEW_ID_INDEX_MAP.put(R.id.img_glow, 9);
        VIEW_ID_INDEX_MAP.put(R.id.txt_efr_number, 10);
    }

    public long dirtyFlags;

    public CoinCollectBinding(View view) {
        this(view, mapBindings(view, 11, VIEW_ID_INDEX_MAP));
    }

    private CoinCollectBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4], (MagicTextView) bindings[2], (MagicTextView) bindings[10]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

}
