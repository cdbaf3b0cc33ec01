/*
 * Per-collector slot of a shared flow that records a buffer index, taken from the flow's replay
 * index, and a continuation. Allocation and release keep the flow's minimum collector index in
 * step.
 */
package com.welritia.indianrummyoffline;

public final class CollectorSlot extends AbstractSlot {
    public Continuation3 continuation;
    public long index = -1L;

    // Takes the owner's current replay index and lowers its minimum collector index when needed.
    @Override
    public final boolean allocate(SlotOwner owner) {
        SharedFlowCore flow = (SharedFlowCore) owner;
        boolean allocated;
        // An index of 0 or more means the slot is already taken, so allocation fails. An index of
        // -1 marks a free slot.
        if (index >= 0L) {
            allocated = false;
        } else {
            long newIndex = flow.replayIndex;
            if (newIndex < flow.minCollectorIndex) {
                flow.minCollectorIndex = newIndex;
            }
            index = newIndex;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final ContinuationHandle[] free(SlotOwner owner) {
        SharedFlowCore flow = (SharedFlowCore) owner;
        // The slot is reset to free before the flow is told the old index, and the handles the
        // flow returns are passed back to the caller.
        long oldIndex = index;
        index = -1L;
        continuation = null;
        return flow.releaseCollectorIndex(oldIndex);
    }
}
