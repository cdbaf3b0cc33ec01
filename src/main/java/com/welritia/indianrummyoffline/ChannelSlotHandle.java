package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

/**
 * A handle to an element stored in a slot of the buffer.
 * Disposing it clears the slot if the slot still holds this handle.
 */
public final class ChannelSlotHandle implements Disposable3 {

    public final SuspendHost buffer;
    public final long slotIndex;
    public final Object value;
    public final Continuation2 continuation;

    public ChannelSlotHandle(SuspendHost buffer, long slotIndex, Object value, Continuation3 continuation) {
        super();
        this.buffer = buffer;
        this.slotIndex = slotIndex;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        // Head and slots are read under the buffer's lock, so they stay consistent with other code
        // locking the buffer.
        synchronized (this.buffer) {
            // A slot index below head has already been consumed, so there is nothing to clear.
            if (this.slotIndex < this.buffer.getHead()) return;
            Object[] slots = this.buffer.slots;
            Intrinsics.checkNotNull(slots);
            // The mask maps the index into the array only when slots.length is a power of two.
            // Example: length 8 and index 13 give slot 5.
            if (slots[(int) this.slotIndex & slots.length - 1] != this) return;
            slots[(int) this.slotIndex & slots.length - 1] = SlotConstants.EMPTY;
            this.buffer.cleanupSlots();
        }
    }
}
