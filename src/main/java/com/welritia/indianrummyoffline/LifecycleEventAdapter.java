/*
 * Lifecycle observer whose behaviour depends on kind, with target cast to the type that kind
 * expects. Kind 0 cancels pending input events on the activity's decor view when the activity
 * stops. Kind 1 forwards every event to WindowHost.dispatchLifecycleEvent. Any other kind marks a
 * StartStopTracker as started on ON_START and not started on ON_STOP, ignoring all other events.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        Window window;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 require a WindowHost target; any other object throws
                // ClassCastException here.
                Activity owner = (WindowHost) this.target;
                Intrinsics.checkNotNullParameter(owner, "");
                if (lifecycleEvent != LifecycleEvent.ON_STOP || (window = owner.getWindow()) == null) {
                    return;
                }
                // peekDecorView returns null when no decor view exists yet, and in that case
                // nothing is cancelled.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            case 1:
                WindowHost.dispatchLifecycleEvent((WindowHost) this.target, lifecycleOwner, lifecycleEvent);
                return;
            default:
                StartStopTracker tracker = (StartStopTracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "");
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    tracker.started = true;
                    return;
                } else {
                    if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                        tracker.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
