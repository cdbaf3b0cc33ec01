/*
 * Forwards adapter change notifications into a RecyclerView's queue of pending updates. Each range
 * callback first rejects changes made during layout or scroll. It then appends an update op to
 * mAdapterHelper.mPendingUpdates and ORs its own bit (1, 2, 4 or 8) into mExistingUpdateTypes, so
 * the helper knows which kinds are queued. Only the callback whose op makes the queue size exactly
 * one calls OooO00o, which schedules one processing pass that later ops share. A full data-set
 * change skips the queue and marks the whole state as changed instead.
 */
package androidx.recyclerview.widget;

import androidx.core.view.ViewCompat;

import com.welritia.indianrummyoffline.AdapterDataObserver;

public final class Oooo0 extends AdapterDataObserver {
    /**
     * The RecyclerView whose state and update queue every callback edits; it is set once in the
     * constructor.
     */
    public final RecyclerView OooO00o;
    @Override
    public final void onChanged() {
        this.OooO00o.assertNotInLayoutOrScroll(null);
        // Flags the structure as changed and invalidates all data. The layout request below is
        // skipped while updates are queued, because queuing the first of them already called
        // OooO00o.
        this.OooO00o.mState.mStructureChanged = true;
        this.OooO00o.processDataSetCompletelyChanged(true);
        if (!this.OooO00o.mAdapterHelper.hasPendingUpdates()) {
            this.OooO00o.requestLayout();
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.OooO00o.assertNotInLayoutOrScroll(null);
        AdapterHelper mAdapterHelper = this.OooO00o.mAdapterHelper;
        boolean shouldTrigger = false;
        if (itemCount >= 1) {
            // A change op carries its payload; the insert, remove and move ops pass null.
            mAdapterHelper.mPendingUpdates.add(mAdapterHelper.obtainUpdateOp(4, positionStart, itemCount, payload));
            mAdapterHelper.mExistingUpdateTypes |= 4;
            // Only the op that starts an empty queue schedules work. With two ops already queued,
            // a third just joins them without another post or layout request.
            if (mAdapterHelper.mPendingUpdates.size() == 1) {
                shouldTrigger = true;
            }
        } else {
            // A count below one queues nothing and schedules nothing.
            mAdapterHelper.getClass();
        }
        if (shouldTrigger) {
            OooO00o();
        }
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        Adapter adapter = this.OooO00o.mAdapter;
        // Nothing happens unless saved state is still waiting to be applied and the adapter now
        // reports that it can restore; only then is a layout requested.
        if (this.OooO00o.mPendingSavedState != null) {
            if (adapter != null && adapter.canRestoreState()) {
                this.OooO00o.requestLayout();
            }
        }
    }

    public Oooo0(RecyclerView recyclerView) {
        this.OooO00o = recyclerView;
    }

    // Posts the pending adapter updates on the next animation frame, or requests a layout to process them.
    public final void OooO00o() {
        // All three conditions must hold to post. For example, a detached view or one without
        // fixed size falls through to the layout request below.
        if (RecyclerView.POST_UPDATES_ON_ANIMATION && this.OooO00o.mHasFixedSize && this.OooO00o.mIsAttached) {
            RecyclerView recyclerView = this.OooO00o;
            ViewCompat.postOnAnimation(recyclerView, recyclerView.mUpdateChildViewsRunnable);
            return;
        }
        this.OooO00o.mAdapterUpdateDuringMeasure = true;
        this.OooO00o.requestLayout();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.OooO00o.assertNotInLayoutOrScroll(null);
        AdapterHelper mAdapterHelper = this.OooO00o.mAdapterHelper;
        boolean shouldTrigger = true;
        if (itemCount >= 1) {
            mAdapterHelper.mPendingUpdates.add(mAdapterHelper.obtainUpdateOp(1, positionStart, itemCount, null));
            mAdapterHelper.mExistingUpdateTypes |= 1;
            if (mAdapterHelper.mPendingUpdates.size() != 1) {
                shouldTrigger = false;
            }
        } else {
            mAdapterHelper.getClass();
            shouldTrigger = false;
        }
        if (shouldTrigger) {
            OooO00o();
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.OooO00o.assertNotInLayoutOrScroll(null);
        AdapterHelper mAdapterHelper = this.OooO00o.mAdapterHelper;
        boolean shouldTrigger = false;
        if (itemCount >= 1) {
            mAdapterHelper.mPendingUpdates.add(mAdapterHelper.obtainUpdateOp(2, positionStart, itemCount, null));
            mAdapterHelper.mExistingUpdateTypes |= 2;
            if (mAdapterHelper.mPendingUpdates.size() == 1) {
                shouldTrigger = true;
            }
        } else {
            mAdapterHelper.getClass();
        }
        if (shouldTrigger) {
            OooO00o();
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.OooO00o.assertNotInLayoutOrScroll(null);
        AdapterHelper mAdapterHelper = this.OooO00o.mAdapterHelper;
        boolean shouldTrigger = false;
        mAdapterHelper.getClass();
        if (fromPosition != toPosition) {
            // A move stores fromPosition and toPosition as the op's two positions, so toPosition
            // fills the slot where the other callbacks put itemCount. A move onto the same
            // position is dropped without queuing.
            mAdapterHelper.mPendingUpdates.add(mAdapterHelper.obtainUpdateOp(8, fromPosition, toPosition, null));
            mAdapterHelper.mExistingUpdateTypes |= 8;
            if (mAdapterHelper.mPendingUpdates.size() == 1) {
                shouldTrigger = true;
            }
        }
        if (shouldTrigger) {
            OooO00o();
        }
    }
}
