/*
 * Base wrapper that ties a ValueObserver to a LiveData and tracks whether that observer is active,
 * with subclasses deciding through shouldBeActive. activeStateChanged keeps the LiveData's shared
 * active count in step with this flag. It calls the LiveData's onActive when the count rises from
 * zero and onInactive when it falls to zero. If this wrapper is now active, it then dispatches the
 * current value to it.
 */
package com.welritia.indianrummyoffline;

public abstract class ObserverWrapper2 {
    public boolean active;
    public final androidx.lifecycle.LiveData liveData;
    public int lastVersion = -1;
    public final ValueObserver owner;

    public abstract boolean shouldBeActive();

    public ObserverWrapper2(androidx.lifecycle.LiveData liveData, ValueObserver owner) {
        this.liveData = liveData;
        this.owner = owner;
    }

    public boolean isAttachedTo(LifecycleHost owner) {
        return false;
    }

    public void onActive() {
    }

    public final void activeStateChanged(boolean newActive) {
        // Repeating the current state is a no-op, so the shared count moves at most once per real
        // change.
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        // For example, two active wrappers give a count of 2, and one turning inactive leaves 1,
        // so neither hook fires.
        int change = newActive ? 1 : -1;
        int previousActiveCount = this.liveData.mActiveCount;
        this.liveData.mActiveCount = change + previousActiveCount;
        // Re-entrant changes are picked up by the loop that is already running
        if (!this.liveData.mChangingActiveState) {
            this.liveData.mChangingActiveState = true;
            try {
                // Loops until the count stops moving, so a hook that changes the count again still
                // gets its matching call. For example, if onActive drops the count from 1 back to
                // 0, onInactive follows.
                while (previousActiveCount != this.liveData.mActiveCount) {
                    int activeCount = this.liveData.mActiveCount;
                    boolean needToCallActive = previousActiveCount == 0 && activeCount > 0;
                    boolean needToCallInactive = previousActiveCount > 0 && activeCount == 0;
                    if (needToCallActive) {
                        this.liveData.onActive();
                    } else if (needToCallInactive) {
                        this.liveData.onInactive();
                    }
                    previousActiveCount = activeCount;
                }
            } finally {
                // Reset in finally so an exception thrown by a hook does not leave later changes
                // skipped by the guard.
                this.liveData.mChangingActiveState = false;
            }
        }
        if (this.active) {
            this.liveData.dispatchingValue(this);
        }
    }
}
