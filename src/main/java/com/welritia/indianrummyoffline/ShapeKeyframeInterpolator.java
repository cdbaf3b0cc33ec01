/*
 * Blends two shape keyframes by moving the initial point and each curve's control points and
 * vertex from start to end by the progress fraction. The result is written into a reused
 * ShapeData. Each roundedness entry in trimPaths can then replace sharp corners with short cubic
 * arcs in a cached shape. The final shape is drawn into a reused Path, unless a value callback is
 * set, in which case the callback's result is returned instead.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * tempShape and resultPath are reused on every call, so each call overwrites the shape and Path
 * returned by the previous call.
 */
public final class ShapeKeyframeInterpolator extends AnimatedValue {
    public Path endPath;
    public final ShapeData tempShape = new ShapeData();
    public final Path resultPath = new Path();
    public Path startPath;
    public List trimPaths;

    public ShapeKeyframeInterpolator(List list) {
        super(list);
    }

    @Override // com.welritia.indianrummyoffline.AnimatedValue
    public final Object interpolateValue(Keyframe keyframe, float progress) {
        ShapeData shapeData = (ShapeData) keyframe.startValue;
        ShapeData shapeData2 = (ShapeData) keyframe.endValue;
        ShapeData endShape;
        // A keyframe with no end value holds its start shape, so every blend below returns the
        // start points unchanged.
        if (shapeData2 == null) {
            endShape = shapeData;
        } else {
            endShape = shapeData2;
        }
        ShapeData interpolated = this.tempShape;
        // tempShape outlives each call, so its initial point is created only on first use and
        // reset in place afterwards.
        if (interpolated.initialPoint == null) {
            interpolated.initialPoint = new PointF();
        }
        // The result is closed if either the start shape or the end shape is closed.
        interpolated.closed = shapeData.closed || endShape.closed;
        ArrayList startCurves = shapeData.cubicCurves;
        int size = startCurves.size();
        int endSize = endShape.cubicCurves.size();
        ArrayList endCurves = endShape.cubicCurves;
        // A mismatch is only logged. Blending continues over the shorter list, so start curves of
        // 5 and end curves of 3 yield 3 curves.
        if (size != endSize) {
            Logger.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: "
                    + endCurves.size());
        }
        int min = Math.min(startCurves.size(), endCurves.size());
        ArrayList curves = interpolated.cubicCurves;
        // tempShape's curve list is resized to exactly min, appending fresh curves or dropping
        // them from the end, so existing curve objects are reused.
        if (curves.size() < min) {
            for (int i = curves.size(); i < min; i++) {
                curves.add(new CubicCurveData());
            }
        } else if (curves.size() > min) {
            for (int i = curves.size() - 1; i >= min; i--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = shapeData.initialPoint;
        PointF endPoint = endShape.initialPoint;
        float startX = startPoint.x;
        float endX = endPoint.x;
        PointF emptyPoint = GeometryUtils.emptyPoint;
        float initialX = MathUtils.lerp(endX, startX, progress, startX);
        float startY = startPoint.y;
        // The y coordinate is blended explicitly: startY 10, endY 30 and progress 0.25 give 10 +
        // 20 * 0.25 = 15.
        interpolated.setInitialPoint(initialX, (endPoint.y - startY) * progress + startY);
        // Each target curve's three points are overwritten in place from the matching start and
        // end curves at index i.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CubicCurveData startCurve = (CubicCurveData) startCurves.get(i);
            CubicCurveData endCurve = (CubicCurveData) endCurves.get(i);
            PointF startCp1 = startCurve.controlPoint1;
            PointF endCp1 = endCurve.controlPoint1;
            CubicCurveData target = (CubicCurveData) curves.get(i);
            float cp1StartX = startCp1.x;
            float cp1X = MathUtils.lerp(endCp1.x, cp1StartX, progress, cp1StartX);
            float cp1StartY = startCp1.y;
            float cp1Y = MathUtils.lerp(endCp1.y, cp1StartY, progress, cp1StartY);
            target.controlPoint1.set(cp1X, cp1Y);
            CubicCurveData target2 = (CubicCurveData) curves.get(i);
            PointF startCp2 = startCurve.controlPoint2;
            float cp2StartX = startCp2.x;
            PointF endCp2 = endCurve.controlPoint2;
            float cp2X = MathUtils.lerp(endCp2.x, cp2StartX, progress, cp2StartX);
            float cp2StartY = startCp2.y;
            float cp2Y = MathUtils.lerp(endCp2.y, cp2StartY, progress, cp2StartY);
            target2.controlPoint2.set(cp2X, cp2Y);
            CubicCurveData target3 = (CubicCurveData) curves.get(i);
            PointF startVertex = startCurve.vertex;
            float vertexStartX = startVertex.x;
            PointF endVertex = endCurve.vertex;
            float vertexX = MathUtils.lerp(endVertex.x, vertexStartX, progress, vertexStartX);
            float vertexStartY = startVertex.y;
            float vertexY = MathUtils.lerp(endVertex.y, vertexStartY, progress, vertexStartY);
            target3.vertex.set(vertexX, vertexY);
        }
        // Each entry is used as a StateDrawableCallback whose roundedness value is the corner
        // radius. Rounding is skipped for shapes of two curves or fewer and for a radius of 0.
        List list = this.trimPaths;
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                StateDrawableCallback corners = (StateDrawableCallback) this.trimPaths.get(i);
                ArrayList inCurves = interpolated.cubicCurves;
                if (inCurves.size() > 2) {
                    float radius = (Float) corners.roundedness.getValue();
                    if (radius != 0.0F) {
                        // Count the curves needed: every sharp corner is split into two.
                        ArrayList countCurves = interpolated.cubicCurves;
                        boolean closed = interpolated.closed;
                        int count = 0;
                        // A vertex is sharp when the incoming handle (the previous curve's second
                        // control point) and the outgoing handle both equal it. For example, a
                        // closed square drawn with four straight curves gives count 8.
                        for (int j = countCurves.size() - 1; j >= 0; j--) {
                            CubicCurveData current = (CubicCurveData) countCurves.get(j);
                            CubicCurveData previous = (CubicCurveData) countCurves.get(
                                    StateDrawableCallback.floorDiv(j - 1, countCurves.size()));
                            PointF vertex;
                            // On an open path, curve 0 starts at the initial point and has no
                            // incoming handle, so the vertex itself stands in for one.
                            if (j == 0 && !closed) {
                                vertex = interpolated.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF inPoint = j == 0 && !closed ? vertex : previous.controlPoint2;
                            PointF outPoint = current.controlPoint1;
                            // The first and last vertices of an open path are never split, even
                            // when sharp.
                            boolean isEndOfCurve = !interpolated.closed && (j == 0 || j == countCurves.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                                count += 2;
                            } else {
                                count++;
                            }
                        }
                        ShapeData cachedShape = corners.roundedShape;
                        // The rounded shape is cached on the entry and reallocated only when the
                        // needed curve count changes, so frames with the same count allocate
                        // nothing.
                        if (cachedShape == null || cachedShape.cubicCurves.size() != count) {
                            ArrayList newCurves = new ArrayList<>(count);
                            for (int j = 0; j < count; j++) {
                                newCurves.add(new CubicCurveData());
                            }
                            corners.roundedShape = new ShapeData(new PointF(0.0F, 0.0F), false, newCurves);
                        }
                        ShapeData roundedShape = corners.roundedShape;
                        roundedShape.closed = closed;
                        PointF initialPoint = interpolated.initialPoint;
                        // The start point is copied as is and replaced below only when the corner
                        // at curve 0 is rounded.
                        roundedShape.setInitialPoint(initialPoint.x, initialPoint.y);
                        ArrayList outCurves = roundedShape.cubicCurves;
                        boolean isClosed = interpolated.closed;
                        int outIndex = 0;
                        // outIndex advances once per input curve and once more per rounded corner,
                        // so it ends at the count computed above.
                        for (int k = 0; k < inCurves.size(); k++) {
                            CubicCurveData current = (CubicCurveData) inCurves.get(k);
                            CubicCurveData previous = (CubicCurveData) inCurves.get(
                                    StateDrawableCallback.floorDiv(k - 1, inCurves.size()));
                            CubicCurveData previousPrevious = (CubicCurveData) inCurves.get(
                                    StateDrawableCallback.floorDiv(k - 2, inCurves.size()));
                            PointF vertex;
                            if (k == 0 && !isClosed) {
                                vertex = interpolated.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF inPoint;
                            if (k == 0 && !isClosed) {
                                inPoint = vertex;
                            } else {
                                inPoint = previous.controlPoint2;
                            }
                            PointF outPoint = current.controlPoint1;
                            PointF previousVertex = previousPrevious.vertex;
                            boolean isEndOfCurve = !interpolated.closed && (k == 0 || k == inCurves.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                                float vertexX = vertex.x;
                                float dxToPrevious = vertexX - previousVertex.x;
                                float vertexY = vertex.y;
                                float dyToPrevious = vertexY - previousVertex.y;
                                PointF nextVertex = current.vertex;
                                float dxToNext = nextVertex.x - vertexX;
                                float dyToNext = nextVertex.y - vertexY;
                                float distToPrevious = (float) Math.hypot(dxToPrevious, dyToPrevious);
                                float distToNext = (float) Math.hypot(dxToNext, dyToNext);
                                // Each fraction is capped at 0.5, so arcs from the two ends of one
                                // edge cannot overlap. With radius 10, an edge of 100 gives 0.1,
                                // and a radius of 80 gives 0.5.
                                float previousFraction = Math.min(radius / distToPrevious, 0.5F);
                                float nextFraction = Math.min(radius / distToNext, 0.5F);
                                float cornerX = vertex.x;
                                float cornerY = vertex.y;
                                // The corner is blended toward its previous and next vertices by
                                // the two fractions, giving the points where the arc leaves one
                                // edge and joins the other.
                                float newVertexX = MathUtils.lerp(previousVertex.x, cornerX, previousFraction, cornerX);
                                float newVertexY = MathUtils.lerp(previousVertex.y, cornerY, previousFraction, cornerY);
                                float nextVertexX = MathUtils.lerp(nextVertex.x, cornerX, nextFraction, cornerX);
                                float nextVertexY = MathUtils.lerp(nextVertex.y, cornerY, nextFraction, cornerY);
                                // 0.5519 approximates a circular arc with a cubic bezier curve
                                float cp1X = newVertexX - (newVertexX - cornerX) * 0.5519F;
                                float cp1Y = newVertexY - (newVertexY - cornerY) * 0.5519F;
                                float cp2X = nextVertexX - (nextVertexX - cornerX) * 0.5519F;
                                float cp2Y = nextVertexY - (nextVertexY - cornerY) * 0.5519F;
                                CubicCurveData previousOut = (CubicCurveData) outCurves.get(
                                        StateDrawableCallback.floorDiv(outIndex - 1, outCurves.size()));
                                CubicCurveData currentOut = (CubicCurveData) outCurves.get(outIndex);
                                // The previous output curve ends at the arc's start, with its
                                // second handle on that point, so the edge runs straight into the
                                // arc.
                                previousOut.controlPoint2.set(newVertexX, newVertexY);
                                previousOut.vertex.set(newVertexX, newVertexY);
                                if (k == 0) {
                                    roundedShape.setInitialPoint(newVertexX, newVertexY);
                                }
                                currentOut.controlPoint1.set(cp1X, cp1Y);
                                // A rounded corner uses two output slots: this one holds the arc,
                                // and the next one starts with its first handle at the arc's end,
                                // so the following edge leaves straight.
                                outIndex++;
                                CubicCurveData nextOut = (CubicCurveData) outCurves.get(outIndex);
                                currentOut.controlPoint2.set(cp2X, cp2Y);
                                currentOut.vertex.set(nextVertexX, nextVertexY);
                                nextOut.controlPoint1.set(nextVertexX, nextVertexY);
                            } else {
                                // A vertex that is not rounded is copied unchanged, together with
                                // the handles on each side of it.
                                CubicCurveData previousOut = (CubicCurveData) outCurves.get(
                                        StateDrawableCallback.floorDiv(outIndex - 1, outCurves.size()));
                                CubicCurveData currentOut = (CubicCurveData) outCurves.get(outIndex);
                                PointF previousCp2 = previous.controlPoint2;
                                previousOut.controlPoint2.set(previousCp2.x, previousCp2.y);
                                PointF previousVertexPoint = previous.vertex;
                                previousOut.vertex.set(previousVertexPoint.x, previousVertexPoint.y);
                                PointF currentCp1 = current.controlPoint1;
                                currentOut.controlPoint1.set(currentCp1.x, currentCp1.y);
                            }
                            outIndex++;
                        }
                        // Later entries in trimPaths round this already rounded shape, not the
                        // plain blend.
                        interpolated = roundedShape;
                    }
                }
            }
        }
        // The same Path object is returned on every call, so callers must use it before the next
        // call.
        Path path = this.resultPath;
        GeometryUtils.shapeToPath(interpolated, path);
        if (this.valueCallback != null) {
            // The start and end paths are created only once a value callback exists. The end path
            // is filled only when the keyframe has an end value.
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            GeometryUtils.shapeToPath(shapeData, this.startPath);
            if (shapeData2 != null) {
                GeometryUtils.shapeToPath(shapeData2, this.endPath);
            }
            KeyframeValueCallback callback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame;
            Path start = this.startPath;
            // Without an end value, the start path is passed as both ends. The callback's return
            // value replaces the blended path.
            path = (Path) callback.measure(startFrame, endFrame, start, shapeData2 == null ? start : this.endPath,
                    progress, getTrimValue(), this.animationProgress);
        }
        return path;
    }
}
