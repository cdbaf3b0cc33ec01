/*
 * Keeps a source and the last progress value. updateProgress reports whether a new value matches
 * the stored one, and the keyframe queries are answered by the source.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class ProgressState implements ProgressKeyframe {

    public final Object source;

    /**
     * Stays -1 with the list constructor, so the first update to any other value reports a change.
     */
    public float progress = -1f;

    public ProgressState(List keyframes) {
        // Only the first keyframe is kept; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        source = (Keyframe) keyframes.get(0);

    }

    public ProgressState(ValueSource value, float progress) {
        source = value;
        this.progress = progress;
    }

    @Override
    public boolean updateProgress(float progress) {
        // Returns true when the value is unchanged, and false after storing a new one.
        if (this.progress == progress) {
            return true;
        }
        this.progress = progress;
        return false;
    }

    public Measurable wrapWithProgress(Measurable placeable) {
        return placeable instanceof ProgressMeasurable ? placeable : new OffsetSize(progress, placeable);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * This cast, like those below, needs the source to be a Keyframe, including one passed in as a
     * ValueSource.
     */
    @Override
    public Keyframe getSource() {
        return (Keyframe) source;
    }

    @Override
    public boolean isSourceActive(float progress) {
        return !((Keyframe) source).isStatic();
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe) source).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return ((Keyframe) source).getEndProgress();
    }
}
