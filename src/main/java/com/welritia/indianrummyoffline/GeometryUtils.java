/*
 * Static helpers for adding points, clamping, integer floor modulo, turning ShapeData into an
 * Android Path, and collecting nodes that match a name.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    /**
     * shapeToPath reuses this single static scratch point to hold the previous vertex, and every
     * call overwrites it.
     */
    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * f2 is the lower bound and f3 the upper, so clamp(5, 0, 3) gives 3; if f2 exceeds f3, the
     * result is always f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    /**
     * Both arguments are first truncated toward zero to int, so 2.9 becomes 2, and a divisor that
     * truncates to 0 throws ArithmeticException. For floorMod(-7, 3) the quotient -2 is lowered to
     * -3, so the method returns -7 - 3*(-3) = 2, and a nonzero result takes the divisor's sign.
     */
    public static int floorMod(float equation, float no2) {
        int a = (int) equation;
        int b = (int) no2;
        int quotient = a / b;
        // Round the quotient toward negative infinity when the signs differ
        if ((a ^ b) < 0 && a % b != 0) {
            quotient--;
        }
        return a - b * quotient;
    }

    public static void shapeToPath(ShapeData shape, Path outPath) {
        outPath.reset();
        PointF initialPoint = shape.initialPoint;
        outPath.moveTo(initialPoint.x, initialPoint.y);
        tempPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shape.curves.size(); i++) {
            CubicCurveData curveData = (CubicCurveData) shape.curves.get(i);
            PointF cp1 = curveData.control1;
            PointF cp2 = curveData.control2;
            PointF vertex = curveData.vertex;
            // A segment whose first control point is the previous vertex and whose second is its
            // own vertex is straight, so it is emitted as a lineTo instead of a cubic.
            if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            tempPoint.set(vertex.x, vertex.y);
        }
        // close joins the last vertex back to the initial point.
        if (shape.closed) {
            outPath.close();
        }
    }

    /**
     * Adds an entry to collector only when bundle matches the node's name at this depth. The entry
     * is a Node built from condition with that name added to its names, wrapped in another Node
     * whose item is the node.
     */
    public static void addFilteredItem(Node bundle, int depth, ArrayList collector, Node condition, ByteSequenceView node) {
        if (bundle.matches(depth, node.getName())) {
            String subject = node.getName();
            Node processor = new Node(condition);
            processor.names.add(subject);
            Node createBundle = new Node(processor);
            createBundle.item = node;
            collector.add(createBundle);
        }
    }
}
