/*
 * Data binding for the redistribute popup layout. It maps ten view ids to slots 1 to 10, with the
 * root in slot 0, and resolves them from the inflated root. There are no variables, so a rebind
 * only clears the dirty flag.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RedistributePopupBinding extends ViewDataBinding {
    /**
     * Slot numbers index the array returned by mapBindings, so each entry must match a cast in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.popup, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.watch_video, 4);
        sViewsWithIds.put(R.id.timer_bg, 5);
        sViewsWithIds.put(R.id.txt_game_start, 6);
        sViewsWithIds.put(R.id.txt_timer_sec, 7);
        sViewsWithIds.put(R.id.chk_redistribute_card, 8);
        sViewsWithIds.put(R.id.txt_redistribute_card, 9);
        sViewsWithIds.put(R.id.img_close, 10);
    }


    public RedistributePopupBinding(final View root) {
        // 11 is the slot count: the root plus the ten mapped views.
        this(root, ViewDataBinding.mapBindings(root, 11, RedistributePopupBinding.sViewsWithIds));
    }

    private RedistributePopupBinding(final View root, final Object[] array) {
        super(null, root, 0);
        // Each cast throws ClassCastException if the layout's view type at that slot differs.
        final CheckBox chkRedistributeCard = (CheckBox) array[8];
        final ImageView imgClose = (ImageView) array[10];
        ((View) array[0]).setTag(null);
        final TextView txtMessage_textView = (TextView) array[3];
        final ImageView txtPopup_imageView = (ImageView) array[1];
        final View timerBg_view = (View) array[5];
        final TextView txtTitle_textView = (TextView) array[2];
        final TextView txtGameStart_textView = (TextView) array[6];
        final TextView txtRedistributeCard_textView = (TextView) array[9];
        final TextView txtTimerSec_textView = (TextView) array[7];
        final ImageView watchVideo_imageView = (ImageView) array[4];
        // Tagging the root with this binding lets data binding lookups on the root view find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so that requestRebind schedules one executeBindings pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }
}
