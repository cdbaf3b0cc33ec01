/*
 * Task that sets a min and max frame range on a FrameAnimationDrawable's animator. If the drawable
 * has no composition yet, it queues a fresh copy of itself in pendingTasks instead.
 */
package com.welritia.indianrummyoffline;

public final class DeferredCoordinateUpdate implements PendingCompositionTask {

    public final FrameAnimationDrawable owner;
    public final int xIndex;
    public final int yIndex;

    public DeferredCoordinateUpdate(FrameAnimationDrawable owner, int xIndex, int yIndex) {
        this.owner = owner;
        this.xIndex = xIndex;
        this.yIndex = yIndex;
    }

    @Override
    public final void run() {
        final FrameAnimationDrawable tp = owner;
        AnimationComposition ta = tp.composition;
        final int tx = xIndex;
        final int ty = yIndex;

        // Without a composition yet, the update is queued and replayed later
        if (ta == null) {
            tp.pendingTasks.add(new DeferredCoordinateUpdate(tp, tx, ty));
        } else {
            // Adding 0.99 keeps the whole last frame in range, so frames 10 to 20 become 10 to
            // 20.99.
            tp.animator.setMinAndMaxFrames(tx, ty + 0.99f);
        }
    }
}
