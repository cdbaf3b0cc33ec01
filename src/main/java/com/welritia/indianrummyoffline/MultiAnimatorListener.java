/*
 * Animator listener whose behaviour depends on type: type 0 runs a fake drag on the Dashboard's
 * view pager across the animation's start, repeat and end, while any other type only acts at start
 * by showing the centerIcon of the AnimatedIconHolder passed as extra. For type 0, host is cast to
 * Dashboard and extra to a float array. Start begins the drag and seeds velocity tracking, each
 * repeat negates the first array element, and end finishes the drag, lets the pager settle or
 * snap, and chains the next drag while Dashboard.pendingDragCount is nonzero. Cancel does nothing
 * for every type.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    /**
     * Chooses the branch in each callback; 0 is the pager drag, every other value uses the default
     * branches.
     */
    public final int type;
    public final Object host;
    public final Object extra;

    public MultiAnimatorListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.extra = obj2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                Dashboard dashboard = (Dashboard) this.host;
                PagerFakeDrag fakeDrag = dashboard.viewPager.Oooo00O;
                PagerScrollEventAdapter scrollAdapter = fakeDrag.scrollAdapter;
                boolean z = scrollAdapter.fakeDragging;
                // The drag is finished only while a fake drag is in progress; the pending-drag
                // check below runs either way.
                if (z) {
                    if (scrollAdapter.scrollState != 1 || z) {
                        // Clearing fakeDragging and refreshing the scroll values first lets the
                        // offset show whether the pager rests on a page boundary.
                        scrollAdapter.fakeDragging = false;
                        scrollAdapter.updateScrollValues();
                        PagerScrollValues scrollValues = scrollAdapter.scrollValues;
                        // Zero offset means the page has settled: a selection is dispatched only
                        // if the position differs from where the drag started, then state 0 is
                        // reported and the adapter reset; otherwise state 2 is reported.
                        if (scrollValues.offsetPx == 0) {
                            int i2 = scrollValues.position;
                            if (i2 != scrollAdapter.dragStartPosition) {
                                scrollAdapter.dispatchSelected(i2);
                            }
                            scrollAdapter.dispatchStateChanged(0);
                            scrollAdapter.resetState();
                        } else {
                            scrollAdapter.dispatchStateChanged(2);
                        }
                    }
                    VelocityTracker velocityTracker = fakeDrag.velocityTracker;
                    // Units of 1000 give pixels per second, capped at maxVelocity. Only when
                    // recyclerView.Oooo0O0 returns false for these velocities is the view from
                    // viewPager2.OooOooO measured and its distance, if nonzero on either axis,
                    // passed to OooOoo.OoooooO.
                    velocityTracker.computeCurrentVelocity(1000, fakeDrag.maxVelocity);
                    int xVelocity = (int) velocityTracker.getXVelocity();
                    int yVelocity = (int) velocityTracker.getYVelocity();
                    if (!fakeDrag.recyclerView.Oooo0O0(xVelocity, yVelocity)) {
                        ViewPager2 viewPager2 = fakeDrag.viewPager;
                        View snapView = viewPager2.OooOooO.OooO0o0(viewPager2.OooOoO);
                        if (snapView != null) {
                            int[] distance = viewPager2.OooOooO.OooO0O0(viewPager2.OooOoO, snapView);
                            int i3 = distance[0];
                            if (i3 != 0 || distance[1] != 0) {
                                viewPager2.OooOoo.OoooooO(i3, distance[1], false);
                            }
                        }
                    }
                }
                // Chains the next queued drag as soon as this animation ends.
                if (dashboard.pendingDragCount != 0) {
                    dashboard.startNextDrag();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                // Flips the sign on every repeat, e.g. 1.5 becomes -1.5 and then 1.5 again.
                float[] fArr = (float[]) this.extra;
                fArr[0] = -fArr[0];
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        long j;
        switch (this.type) {
            case 0:
                PagerFakeDrag fakeDrag = ((Dashboard) this.host).viewPager.Oooo00O;
                PagerScrollEventAdapter scrollAdapter = fakeDrag.scrollAdapter;
                // Nothing is started while scrollState is 1.
                if (scrollAdapter.scrollState != 1) {
                    // Distance and offset restart at zero, and the start time anchors the
                    // synthetic events.
                    fakeDrag.dragDistance = 0;
                    fakeDrag.dragOffset = 0;
                    fakeDrag.dragStartTime = SystemClock.uptimeMillis();
                    VelocityTracker velocityTracker = fakeDrag.velocityTracker;
                    // The tracker and maximum fling velocity are obtained on first use only; later
                    // drags clear and reuse the same tracker.
                    if (velocityTracker == null) {
                        fakeDrag.velocityTracker = VelocityTracker.obtain();
                        fakeDrag.maxVelocity = ViewConfiguration.get(fakeDrag.viewPager.getContext()).getScaledMaximumFlingVelocity();
                    } else {
                        velocityTracker.clear();
                    }
                    scrollAdapter.adapterState = 4;
                    scrollAdapter.startDrag(true);
                    // The expression equals scrollState != 0, so o00O0O is called whenever
                    // startDrag left a nonzero scroll state.
                    if ((scrollAdapter.scrollState == 0 ? 1 : 0) == 0) {
                        fakeDrag.recyclerView.o00O0O();
                    }
                    j = fakeDrag.dragStartTime;
                    // A down event (action 0) at the origin gives the velocity tracker its
                    // baseline; the pooled event is recycled right after being added.
                    MotionEvent obtain = MotionEvent.obtain(j, j, 0, 0.0f, 0.0f, 0);
                    fakeDrag.velocityTracker.addMovement(obtain);
                    obtain.recycle();
                    return;
                }
                return;
            default:
                ((AnimatedIconHolder) this.extra).centerIcon.setVisibility(0);
                return;
        }
    }
}
