/*
 * Fills the six child views of reward_video_btn through mapBindings into ViewBindingBase fields.
 * The binding has no variables, so executeBindings only clears dirtyFlags and onFieldChange never
 * reports a change.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

/** The binding of reward_video_btn (the dashboards' earn-video button), as the binding compiler writes it. */
public final class RewardVideoBtnBinding extends ViewBindingBase {

    /** Maps view ids to binding slots; slot 0 is the root. */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        // Slots 1 to 6 follow the constructor's casts; the root, slot 0, needs no entry.
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.rv_glow, 1);
        VIEW_ID_INDEX_MAP.put(R.id.rv_done, 2);
        VIEW_ID_INDEX_MAP.put(R.id.rv_timer, 3);
        VIEW_ID_INDEX_MAP.put(R.id.rv_btn, 4);
        VIEW_ID_INDEX_MAP.put(R.id.rv_progress, 5);
        VIEW_ID_INDEX_MAP.put(R.id.rv_root, 6);
    }

    public long dirtyFlags;

    public RewardVideoBtnBinding(View view) {
        // Seven slots: the root plus the six mapped ids.
        this(view, mapBindings(view, 7, VIEW_ID_INDEX_MAP));
    }

    private RewardVideoBtnBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4], (MagicTextView) bindings[5], (ConstraintLayout) bindings[6]);
        // All bits stay set while the super constructor runs; afterwards a single flag marks the
        // one pending bind.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // This tag lets the root view be mapped back to its binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which sets dirtyFlags back to 0 so that hasPendingBindings
        // turns false.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Locking on this keeps reads and writes of dirtyFlags across threads consistent.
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
