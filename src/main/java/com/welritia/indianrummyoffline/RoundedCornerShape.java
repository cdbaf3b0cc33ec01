/*
 * Draws one rounded corner as a quarter arc of radius top times right, with a matching shadow, and
 * leaves the path's end point at the top of that arc.
 */
package com.welritia.indianrummyoffline;

public final class RoundedCornerShape extends SentinelValue {

    public RoundedCornerShape() {
        super(null);
    }

    @Override
    public final void buildCornerPath(float right, float top, PathBuilder shapePath) {
        shapePath.reset(top * right, 180.0f, 90.0f);
        float diameter = 2.0f * top * right;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        shapePath.operations.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        shapePath.addConnectingShadow(180.0f);
        shapePath.shadowOperations.add(shadow);
        // The path ends at the top of the quarter arc (270 degrees).
        shapePath.endShadowAngle = 270.0f;
        // The arc's box is square from 0 to diameter, so its centre is the radius on both axes;
        // with radius 8, the 270-degree point is (8, 0).
        float centerX = (0.0f + diameter) * 0.5f;
        float centerY = (diameter - 0.0f) * 0.5f;
        double radians = Math.toRadians(270.0f);
        shapePath.endX = ((float) Math.cos(radians) * centerY) + centerX;
        shapePath.endY = ((float) Math.sin(radians) * centerY) + centerX;
    }
}
