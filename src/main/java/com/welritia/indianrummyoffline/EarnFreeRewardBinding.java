/*
 * Finds the popup's seven views in the inflated layout by id and hands them, typed, to
 * HandViewBinding. The constructor marks the binding dirty and asks for a rebind. executeBindings
 * only clears that mark, because no variables or observed fields are bound. So hasPendingBindings
 * is true only from construction until the first executeBindings.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import utils.MagicTextView;

/** The binding of dialog_earn_free_reward (the earn-video popup), as the binding compiler writes it. */
public final class EarnFreeRewardBinding extends HandViewBinding {

    /** Maps view ids to binding slots; slot 0 is the root. */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        // Slots 1 to 7 must match the bindings indexes cast in the private constructor, so
        // renumbering here means changing that cast too.
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.efr_close, 1);
        VIEW_ID_INDEX_MAP.put(R.id.efr_watch_btn, 2);
        VIEW_ID_INDEX_MAP.put(R.id.efr_video_icon, 3);
        VIEW_ID_INDEX_MAP.put(R.id.efr_scroll, 4);
        VIEW_ID_INDEX_MAP.put(R.id.efr_container, 5);
        VIEW_ID_INDEX_MAP.put(R.id.efr_timer, 6);
        VIEW_ID_INDEX_MAP.put(R.id.efr_desc, 7);
    }

    public long dirtyFlags;

    public EarnFreeRewardBinding(View view) {
        // 8 is the slot count: the root at 0 plus the seven ids mapped above.
        this(view, mapBindings(view, 8, VIEW_ID_INDEX_MAP));
    }

    private EarnFreeRewardBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (MagicTextView) bindings[2], (ImageView) bindings[3],
                (HorizontalScrollView) bindings[4], (LinearLayout) bindings[5], (MagicTextView) bindings[6],
                (MagicTextView) bindings[7]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 is the only flag ever set, so a single executeBindings call clears it and
            // ends the pending state.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
