/*
 * Runnable run for a BaseTask2 owner, where the mode fixed at construction picks one of two
 * actions. Mode 0 only asks the source view's parent to stop intercepting touches. Any other mode
 * clears the owner's callbacks and, when the view is enabled, not long-clickable and
 * onForwardingStarted agrees, sends the view a synthetic ACTION_CANCEL and marks the owner as
 * forwarding.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchTask implements Runnable {

    public final int                mode;
    public final BaseTask2 owner;
    public DelayedTouchTask(BaseTask2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch(mode) {
            case 0:
                ViewParent parent = owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                owner.clearCallbacks();
                View view = owner.sourceView;
                if (view.isEnabled() && !view.isLongClickable()) {
                    if (owner.onForwardingStarted()) {
                        view.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        long uptime = SystemClock.uptimeMillis();
                        // The cancel ends whatever touch sequence the view is tracking, so it
                        // stops reacting to a gesture that is now being forwarded.
                        MotionEvent canceledEvent = MotionEvent.obtain(
                                uptime,
                                uptime,
                                MotionEvent.ACTION_CANCEL,
                                0f,
                                0f,
                                0
                        );

                        view.onTouchEvent(canceledEvent);
                        // MotionEvent.obtain draws from a pool, so the event is recycled as soon
                        // as the view has handled it.
                        canceledEvent.recycle();
                        // Set only after the view has received the cancel.
                        owner.forwarding = true;
                    }
                }
        }
    }
}
