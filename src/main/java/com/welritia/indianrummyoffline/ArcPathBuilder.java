/*
 * Resets the given outline path at a point derived from both inputs, then adds one straight line
 * segment.
 */
package com.welritia.indianrummyoffline;

public final class ArcPathBuilder extends SentinelValue {
    public ArcPathBuilder() {
        super(null);
    }

    @Override
    public final void buildPath(float startAngle, float sweepAngle, OutlinePath path) {
        path.reset(sweepAngle * startAngle, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at x = startAngle * sweepAngle, y = 0.
        double xPos = sweepAngle * Math.sin(Math.toRadians(90.0f));
        double yPos = sweepAngle * Math.sin(Math.toRadians(0.0f));
        path.lineTo((float) (startAngle * xPos), (float) (yPos * startAngle));
    }
}
