/*
 * Turns adapter change notifications into queued update ops for the observed RecyclerView. Each
 * insert, remove, change or move notification adds one op to the AdapterOpHelper's pendingUpdates
 * list and ORs its type bit into existingUpdateTypes. It calls scheduleUpdate only when that op is
 * the first one queued. scheduleUpdate either posts a runnable for the next animation frame or
 * sets a view flag and requests a layout. A full data change requests layout only when nothing is
 * pending, and a restoration policy change may request layout.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerViewDataObserver extends AdapterChangeObserver {
    public final RecyclerView recyclerView;

    public RecyclerViewDataObserver(RecyclerView rv) {
        super();
        recyclerView = rv;
    }

    /**
     * The post path is taken only when the static flag and both view flags are set; in every other
     * case, the view flag OoooO is set and a full layout is requested.
     */
    public final void scheduleUpdate() {
        if (RecyclerView.o000OO && recyclerView.Oooo0o && recyclerView.Oooo0o0) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            recyclerView.postOnAnimation(recyclerView.OooOoo0);
        } else {
            recyclerView.OoooO = true;
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onChanged() {
        // Mark the data set as completely changed
        recyclerView.OooOO0O(null);
        recyclerView.o0OOO0o.OooO0o = true;
        recyclerView.OoooOo0(true);

        // Request layout unless updates are already pending
        if (!recyclerView.OooOo.hasPendingUpdates()) {
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.OooOO0O(null);

        AdapterOpHelper adapterHelper = recyclerView.OooOo;
        boolean shouldSchedule = false;

        // A zero or negative count queues nothing and schedules nothing.
        if (itemCount < 1) {
            // no change
        } else {
            // Store the UpdateOp for update payload type
            ArrayList pendingUpdates = adapterHelper.pendingUpdates;
            pendingUpdates.add(adapterHelper.obtainUpdateOp(
                    4, positionStart, itemCount, payload
            ));
            // Type bits accumulate until the queue is processed, e.g. an insert followed by a
            // change leaves existingUpdateTypes at 1 | 4 = 5.
            adapterHelper.existingUpdateTypes |= 4; // set UpdateOp flag

            // Schedule only if this is the first pending op
            shouldSchedule = pendingUpdates.size() == 1;
        }

        // Three notifications before processing queue three ops but schedule only once, on the
        // first.
        if (shouldSchedule) {
            scheduleUpdate();
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.OooOO0O(null);

        AdapterOpHelper adapterHelper = recyclerView.OooOo;
        boolean shouldSchedule = false;

        if (itemCount < 1) {
            // no change
        } else {
            // Store insert op
            ArrayList pendingUpdates = adapterHelper.pendingUpdates;
            pendingUpdates.add(adapterHelper.obtainUpdateOp(
                    1, positionStart, itemCount, null
            ));
            adapterHelper.existingUpdateTypes |= 1; // set InsertOp flag
            shouldSchedule = pendingUpdates.size() == 1;
        }

        if (shouldSchedule) {
            scheduleUpdate();
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        recyclerView.OooOO0O(null);

        AdapterOpHelper adapterHelper = recyclerView.OooOo;
        boolean shouldSchedule = false;

        // Equal positions queue nothing; otherwise the op's third argument is toPosition rather
        // than an item count.
        if (fromPosition != toPosition) {
            // Store move op
            ArrayList pendingUpdates = adapterHelper.pendingUpdates;
            pendingUpdates.add(adapterHelper.obtainUpdateOp(
                    8, fromPosition, toPosition, null
            ));
            adapterHelper.existingUpdateTypes |= 8; // set MoveOp flag
            shouldSchedule = pendingUpdates.size() == 1;
        }

        if (shouldSchedule) {
            scheduleUpdate();
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.OooOO0O(null);

        AdapterOpHelper adapterHelper = recyclerView.OooOo;
        boolean shouldSchedule = false;

        if (itemCount < 1) {
            // no change
        } else {
            // Store remove op
            ArrayList pendingUpdates = adapterHelper.pendingUpdates;
            pendingUpdates.add(adapterHelper.obtainUpdateOp(
                    2, positionStart, itemCount, null
            ));
            adapterHelper.existingUpdateTypes |= 2; // set DeleteOp flag
            shouldSchedule = pendingUpdates.size() == 1;
        }

        if (shouldSchedule) {
            scheduleUpdate();
        }
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        RecyclerView rv = recyclerView;
        // Does nothing while rv.OooOo0o is null; otherwise, layout is requested only when an
        // adapter is set and its canRestoreState returns true.
        if (rv.OooOo0o == null) {
            return;
        }

        androidx.recyclerview.widget.OooO0O0 adapter = rv.Oooo000;
        boolean shouldLayout =
                adapter != null && adapter.canRestoreState();

        if (shouldLayout) {
            rv.requestLayout();
        }
    }
}
