/*
 * Runnable that finishes first-draw tracking on the main thread. It marks the draw as reported in
 * the StartupTracker singleton and in its owner's state. It then removes the given draw listener
 * from the owner's view and clears the pending callbacks.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewTreeObserver;

public final class RemoveDrawListenerTask implements Runnable {

    public final DrawTracker owner;
    public final ViewTreeObserver.OnDrawListener drawListener;

    public RemoveDrawListenerTask(DrawTracker owner, ViewTreeObserver.OnDrawListener drawListener) {
        this.owner = owner;
        this.drawListener = drawListener;
    }

    @Override
    public final void run() {
        StartupTracker tracker = StartupTracker.getInstance();
        // Must run on the main thread; the check comes before any state is changed.
        ThreadUtils.assertMainThread();
        tracker.firstDrawReported.set(true);
        owner.state.firstDrawDone = true;
        owner.view.getViewTreeObserver().removeOnDrawListener(drawListener);
        owner.state.pendingCallbacks.clear();
    }
}
