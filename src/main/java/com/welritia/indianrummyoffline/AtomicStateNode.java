/*
 * Keeps one volatile state slot, read and written through a field updater. The slot is null when
 * free and a marker when taken. Activation succeeds only while the slot is null, and cancellation
 * clears it back to null.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateNode extends FlowSlot {
    /**
     * The updater finds _state by its name, so renaming that field makes class loading fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateNode.class, Object.class, "_state");
    private volatile Object _state = null;

    @Override
    public Continuation2[] removeOnCancel(SlotOwner owner) {
        STATE_UPDATER.set(this, null);
        return ErrorLogger.EMPTY_CONTINUATIONS;
    }

    @Override
    public boolean tryMakeActive(SlotOwner owner) {
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, EventLog.NONE);
        return true;
    }
}
