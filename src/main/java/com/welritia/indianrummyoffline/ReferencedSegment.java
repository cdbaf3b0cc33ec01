/*
 * A list segment that packs two counters into one atomic int: pointers referencing it from bit 16
 * up, and cleaned slots in the low bits. It counts as removed once that int equals slotCount,
 * meaning no pointers remain and every slot is cleaned, and a next segment exists.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ReferencedSegment extends ListNode implements Removable {

    // Looked up by name: must match the field below.
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ReferencedSegment.class, "cleanedAndPointers");

    public final long segmentId;
    // Upper bits (from bit 16) count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;

    public ReferencedSegment(long j, ReferencedSegment referencedSegment, int i) {
        super(referencedSegment);
        this.segmentId = j;
        // For example, i = 2 gives 131072: two pointers, no slots cleaned.
        this.cleanedAndPointers = i << 16;
    }

    public abstract int slotCount();

    public abstract void onCancellation(int index, CancellationContext context);

    public final boolean tryIncPointer() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            // Because the equality needs getNext() to be non-null, the tail segment never counts
            // as removed and still accepts pointers.
            if (i == slotCount() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public final boolean tryDecPointer() {
        // A true result tells the caller that dropping this pointer made the segment removable.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == slotCount() && getNext() != null;
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == slotCount() && getNext() != null;
    }

    public final void releasePointer() {
        // Each call counts one more cleaned slot; reaching slotCount also means the pointer count
        // is zero.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == slotCount()) {
            remove();
        }
    }
}
