/*
 * Wraps another MultiTypeHolder, built with type 13, and rescales its measured Float value,
 * passing null through unchanged.
 */
package com.welritia.indianrummyoffline;

public final class PercentToAlphaValue extends MultiTypeHolder {
    public final MultiTypeHolder source;

    public PercentToAlphaValue(MultiTypeHolder source) {
        super(13);
        this.source = source;
    }

    // Maps a 0-100 percentage onto the 0-255 alpha range
    @Override
    public Object getMeasured(MeasureContext measure) {
        final Float percent = (Float) source.getMeasured(measure);
        // Example: 50 gives about 127.5; the result is an unrounded Float, and a non-Float source
        // value throws ClassCastException.
        return percent == null ? null : percent * 2.55f;
    }
}
