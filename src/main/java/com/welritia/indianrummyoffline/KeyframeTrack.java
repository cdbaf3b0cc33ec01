/*
 * Tracks which keyframe in an ordered list covers a given animation progress, and caches the
 * current one so a search happens only when progress leaves its range. updateKeyframe moves
 * currentKeyframe, while isFrameUnchanged compares against the keyframe and progress it recorded
 * on its previous call.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class KeyframeTrack implements ProgressKeyframe {
    public Keyframe currentKeyframe;
    public final List keyframes;
    public float lastProgress;
    public Keyframe previousKeyframe;

    public KeyframeTrack(List list) {
        this.previousKeyframe = null;
        this.lastProgress = -1.0f;
        this.keyframes = list;
        // The list must be non-empty. At this point currentKeyframe is still null, so
        // findKeyframe's skip check never excludes an entry.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    /**
     * Checks the last keyframe first, then scans entries from size-2 down to 1, skipping the
     * current keyframe, and falls back to index 0. With starts 0, 0.3 and 0.6, f=0.7 gives the
     * last entry, f=0.4 gives index 1 unless it is current, and f=0.1 gives index 0.
     */
    public final Keyframe findKeyframe(float f) {
        List list = this.keyframes;
        Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
        if (f >= keyframe.getStartProgress()) {
            return keyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            Keyframe keyframe2 = (Keyframe) list.get(size);
            if (this.currentKeyframe != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                return keyframe2;
            }
        }
        return (Keyframe) list.get(0);
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((Keyframe) list.get(list.size() - 1)).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Records the keyframe and progress as a side effect. Two calls in a row with the same f and
     * no keyframe change return false, then true.
     */
    @Override
    public final boolean isFrameUnchanged(float f) {
        Keyframe keyframe = this.previousKeyframe;
        Keyframe keyframe2 = this.currentKeyframe;
        if (keyframe == keyframe2 && this.lastProgress == f) {
            return true;
        }
        this.previousKeyframe = keyframe2;
        this.lastProgress = f;
        return false;
    }

    /**
     * Returns true when the keyframe was switched, or when the current keyframe is not static.
     */
    @Override
    public final boolean updateKeyframe(float f) {
        if (f < this.currentKeyframe.getStartProgress() || f >= this.currentKeyframe.getEndProgress()) {
            this.currentKeyframe = findKeyframe(f);
            return true;
        }
        return !this.currentKeyframe.isStatic();
    }
}
