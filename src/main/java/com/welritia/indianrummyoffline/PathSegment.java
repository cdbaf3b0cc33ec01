/*
 * Holds one SVG-style path command letter with its flat argument array, and turns a sequence of
 * these into an android.graphics.Path. toPath walks the segments in order and tracks the current
 * point, the last control point and the start of the current subpath. That state lets it resolve
 * relative coordinates, smooth curves and close commands. arcToBezier converts elliptical arcs
 * into cubic Bezier pieces. The copy constructor duplicates the argument array so a copy can
 * change independently.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;

public final class PathSegment {
    /**
     * Holds the arguments for one or more repetitions of the command, back to back. toPath reads
     * them in fixed-size groups, for example 7 per arc, so a trailing incomplete group causes an
     * index error.
     */
    public final float[] args;
    /**
     * Upper case selects absolute coordinates and lower case relative ones. The field is not
     * final, so the letter can be changed after creation.
     */
    public char command;

    public PathSegment(char command, float[] args) {
        this.command = command;
        this.args = args;
    }

    /**
     * Copies args deeply, so edits to the copy's numbers do not reach the source.
     */
    public PathSegment(PathSegment source) {
        this.command = source.command;
        this.args = java.util.Arrays.copyOf(source.args, source.args.length);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
    public static void arcToBezier(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean start, boolean sweep) {
        double h = Math.toRadians(theta);
        double cosTh = Math.cos(h);
        double sinTh = Math.sin(h);
        double x02 = x0;
        double y02 = y0;
        double rx = a;
        // Rotates each endpoint by -theta and divides by the radii, mapping the ellipse onto a
        // unit circle so the centre can be found with circle geometry.
        double x0p = (y02 * sinTh + x02 * cosTh) / rx;
        double ry = b;
        double y0p = (y02 * cosTh + -x0 * sinTh) / ry;
        double e1y = y1;
        double x1p = (e1y * sinTh + x1 * cosTh) / rx;
        double y1p = (e1y * cosTh + -x1 * sinTh) / ry;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        // Identical endpoints draw nothing, as SVG requires for a zero-length arc.
        if (dsq == 0.0d) {
            return;
        }
        // disc is 1/d² − 1/4, where d is the chord length on the unit circle. A negative value
        // means the chord is longer than the diameter 2, so no unit circle passes through both
        // points.
        double disc = 1.0d / dsq - 0.25d;
        if (disc < 0.0d) {
            // Scales both radii by d divided by slightly less than 2, then recurses. For a chord
            // of 4, adjust is about 2.000005, so the scaled chord is 1.99999 and disc becomes just
            // positive.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999d);
            arcToBezier(path, x0, y0, x1, y1, a * adjust, b * adjust, theta, start, sweep);
            return;
        }
        // Offsets the midpoint by s times the perpendicular (−dy, dx). That moves it sqrt(1 −
        // d²/4), the distance from a unit circle's centre to a chord of length d; the two flags
        // choose which side.
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx2;
        double cy2;
        if (start == sweep) {
            cx2 = xm - sdy;
            cy2 = ym + sdx;
        } else {
            cx2 = xm + sdy;
            cy2 = ym - sdx;
        }
        // eta1 is the start angle on the unit circle. The sweep is forced into the direction the
        // sweep flag asks for by adding or subtracting 2π; for example, a raw −π/2 with sweep true
        // becomes 3π/2.
        double eta1 = Math.atan2(y0p - cy2, x0p - cx2);
        double sweepAngle = Math.atan2(y1p - cy2, x1p - cx2) - eta1;
        if (sweep != sweepAngle >= 0.0d) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        // Scales the centre back by the radii and rotates it by +theta, giving the centre in the
        // caller's coordinates.
        double cx22 = cx2 * rx;
        double cy22 = cy2 * ry;
        double tcx = cx22 * cosTh - cy22 * sinTh;
        double tcy = cy22 * cosTh + cx22 * sinTh;
        // Each piece covers at most π/4 of sweep: a sweep of 3π/2 gives ceil(6) = 6 pieces of π/4
        // each.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0d / 3.141592653589793d));
        double cosTh2 = Math.cos(h);
        double sinTh2 = Math.sin(h);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negA = -rx;
        double negACos = negA * cosTh2;
        double bSin = ry * sinTh2;
        // ep1 is the derivative of the ellipse point with respect to the angle at eta1. It gives
        // the tangent along which the first control point is placed.
        double ep1x2 = negACos * sinEta1 - bSin * cosEta1;
        double negASin = negA * sinTh2;
        double bCos = ry * cosTh2;
        double ep1y2 = cosEta1 * bCos + sinEta1 * negASin;
        double t = sweepAngle / segments;
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + t;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            // Computes the ellipse point at eta2, the end of this piece, and its derivative ep2,
            // which places the second control point.
            double ixj = rx * cosTh2 * cosEta2 + tcx - bSin * sinEta2;
            double ixj2 = bCos * sinEta2 + (rx * sinTh2 * cosEta2 + tcy);
            double ep2x = negACos * sinEta2 - bSin * cosEta2;
            double ep2y2 = cosEta2 * bCos + sinEta2 * negASin;
            double eta = eta2 - eta1;
            double tanDiv2 = Math.tan(eta / 2.0d);
            // alpha scales both tangents so the cubic follows an arc of angle eta:
            // sin(eta)·(sqrt(4 + 3·tan²(eta/2)) − 1)/3. For eta = π/2 it is (sqrt(7) − 1)/3 ≈
            // 0.549.
            double alpha = (Math.sqrt(tanDiv2 * 3.0d * tanDiv2 + 4.0d) - 1.0d) * Math.sin(eta) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (ep1x2 * alpha + x02), (float) (ep1y2 * alpha + y02), (float) (ixj - alpha * ep2x),
                    (float) (ixj2 - alpha * ep2y2), (float) ixj, (float) ixj2);
            // The end point and its tangent become the start of the next piece.
            eta1 = eta2;
            ep1y2 = ep2y2;
            ep1x2 = ep2x;
            x02 = ixj;
            y02 = ixj2;
        }
    }

    /**
     * Appends the segments to path without resetting it. The running state starts at the origin
     * with previousCmd 'm', so a leading smooth command gets no reflected control point.
     */
    public static void toPath(PathSegment[] n, Path path) {
        float currentX = 0.0f;
        float currentY = 0.0f;
        float ctrlPointX = 0.0f;
        float ctrlPointY = 0.0f;
        float currentSegmentStartX = 0.0f;
        float currentSegmentStartY = 0.0f;
        char previousCmd = 'm';
        for (PathSegment node : n) {
            char cmd2 = node.command;
            float[] values = node.args;
            int incr;
            // incr is the argument count per repetition; an arc array of length 14 therefore draws
            // two arcs.
            switch (cmd2) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing ends the subpath, starts a new one at its start point and resets the
                    // current and control points there. It then falls through to incr 2, and since
                    // the inner switch has no z case, any arguments are ignored.
                    path.close();
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    // falls through to the default argument count
                default:
                    incr = 2;
                    break;
            }
            // Each repetition updates the current point and, for curves, the last control point
            // that later smooth commands reflect.
            for (int i = 0; i < values.length; i += incr) {
                switch (cmd2) {
                    case 'A': {
                        // Arc arguments are rx, ry, rotation, large-arc flag, sweep flag, x and y,
                        // with a nonzero flag meaning true. Afterwards the control point is reset
                        // to the end point.
                        float rEndX = values[i + 5];
                        float rEndY = values[i + 6];
                        arcToBezier(path, currentX, currentY, rEndX, rEndY, values[i + 0], values[i + 1], values[i + 2],
                                values[i + 3] != 0.0f, values[i + 4] != 0.0f);
                        currentX = values[i + 5];
                        currentY = values[i + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    }
                    case 'C': {
                        path.cubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]);
                        currentX = values[i + 4];
                        currentY = values[i + 5];
                        ctrlPointX = values[i + 2];
                        ctrlPointY = values[i + 3];
                        break;
                    }
                    case 'H': {
                        path.lineTo(values[i + 0], currentY);
                        currentX = values[i + 0];
                        break;
                    }
                    case 'Q': {
                        path.quadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3]);
                        ctrlPointX = values[i + 0];
                        ctrlPointY = values[i + 1];
                        currentX = values[i + 2];
                        currentY = values[i + 3];
                        break;
                    }
                    case 'V': {
                        path.lineTo(currentX, values[i + 0]);
                        currentY = values[i + 0];
                        break;
                    }
                    case 'a': {
                        // A relative arc's end is made absolute before conversion, because
                        // arcToBezier works only in absolute coordinates.
                        float rEndX2 = values[i + 5] + currentX;
                        float rEndY2 = values[i + 6] + currentY;
                        arcToBezier(path, currentX, currentY, rEndX2, rEndY2, values[i + 0], values[i + 1], values[i + 2],
                                values[i + 3] != 0.0f, values[i + 4] != 0.0f);
                        currentX += values[i + 5];
                        currentY += values[i + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    }
                    case 'c': {
                        path.rCubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]);
                        // The second control point is stored in absolute coordinates, so a
                        // following s or S can reflect it without knowing the command's case.
                        ctrlPointX = values[i + 2] + currentX;
                        ctrlPointY = values[i + 3] + currentY;
                        currentX += values[i + 4];
                        currentY += values[i + 5];
                        break;
                    }
                    case 'h': {
                        path.rLineTo(values[i + 0], 0.0f);
                        currentX += values[i + 0];
                        break;
                    }
                    case 'q': {
                        path.rQuadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3]);
                        ctrlPointX = values[i + 0] + currentX;
                        ctrlPointY = values[i + 1] + currentY;
                        currentX += values[i + 2];
                        currentY += values[i + 3];
                        break;
                    }
                    case 'v': {
                        path.rLineTo(0.0f, values[i + 0]);
                        currentY += values[i + 0];
                        break;
                    }
                    case 'L': {
                        path.lineTo(values[i + 0], values[i + 1]);
                        currentX = values[i + 0];
                        currentY = values[i + 1];
                        break;
                    }
                    case 'M': {
                        currentX = values[i + 0];
                        currentY = values[i + 1];
                        // Pairs after the first in a move are drawn as lines, as in SVG. Only the
                        // first pair starts a subpath and sets the point a later close returns to.
                        if (i > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;
                    }
                    case 'S': {
                        // After a cubic command, the previous control point is reflected through
                        // the current point; otherwise the current point itself is the first
                        // control point. For example, current (10,10) and control (6,8) give
                        // (14,12). currentX/Y holds that control point briefly before being
                        // overwritten with the end.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            currentY = currentY * 2.0f - ctrlPointY;
                            currentX = currentX * 2.0f - ctrlPointX;
                        }
                        path.cubicTo(currentX, currentY, values[i + 0], values[i + 1], values[i + 2], values[i + 3]);
                        ctrlPointX = values[i + 0];
                        ctrlPointY = values[i + 1];
                        currentX = values[i + 2];
                        currentY = values[i + 3];
                        break;
                    }
                    case 'T': {
                        // Reflects like S but only after a quadratic command. The reflected point
                        // is stored as the new control point, so a chain of T commands keeps
                        // reflecting.
                        if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                            currentX = currentX * 2.0f - ctrlPointX;
                            currentY = currentY * 2.0f - ctrlPointY;
                        }
                        path.quadTo(currentX, currentY, values[i + 0], values[i + 1]);
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        currentX = values[i + 0];
                        currentY = values[i + 1];
                        break;
                    }
                    case 'l': {
                        path.rLineTo(values[i + 0], values[i + 1]);
                        currentX += values[i + 0];
                        currentY += values[i + 1];
                        break;
                    }
                    case 'm': {
                        float rDiffX = values[i + 0];
                        currentX += rDiffX;
                        float rDiffY = values[i + 1];
                        currentY += rDiffY;
                        if (i > 0) {
                            path.rLineTo(rDiffX, rDiffY);
                        } else {
                            path.rMoveTo(rDiffX, rDiffY);
                            currentSegmentStartY = currentY;
                            currentSegmentStartX = currentX;
                        }
                        break;
                    }
                    case 's': {
                        float x1_4;
                        float y1_3;
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            x1_4 = 0.0f;
                            y1_3 = 0.0f;
                        } else {
                            // The reflected control point as an offset from the current point is
                            // current − ctrl: current (10,10) with control (6,8) gives (4,2) for
                            // rCubicTo.
                            x1_4 = currentX - ctrlPointX;
                            y1_3 = currentY - ctrlPointY;
                        }
                        path.rCubicTo(x1_4, y1_3, values[i + 0], values[i + 1], values[i + 2], values[i + 3]);
                        ctrlPointX = values[i + 0] + currentX;
                        ctrlPointY = values[i + 1] + currentY;
                        currentX += values[i + 2];
                        currentY += values[i + 3];
                        break;
                    }
                    case 't': {
                        float ppx;
                        float ppy;
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            ppx = 0.0f;
                            ppy = 0.0f;
                        } else {
                            ppx = currentX - ctrlPointX;
                            ppy = currentY - ctrlPointY;
                        }
                        path.rQuadTo(ppx, ppy, values[i + 0], values[i + 1]);
                        // Stores the control point back in absolute terms so the next t or T can
                        // reflect it again.
                        ctrlPointX = ppx + currentX;
                        ctrlPointY = ppy + currentY;
                        currentX += values[i + 0];
                        currentY += values[i + 1];
                        break;
                    }
                    default:
                        break;
                }
                // previousCmd is updated after each repetition.
                previousCmd = cmd2;
            }
            // previousCmd is also set after the whole segment, so a segment with no arguments,
            // such as a close, still counts as the previous command.
            previousCmd = node.command;
        }
    }
}
