/*
 * Animates a point along each keyframe's Path by returning the position at the keyframe-progress
 * fraction of the path's length. A non-null result from the value callback takes precedence over
 * this. A keyframe without a path yields its start value. The returned PointF is a field that is
 * reused, so a caller that keeps it must copy it before the next call.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends AbstractBaseScreen {

  public final PointF point = new PointF();
  public final float[] pos = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();
  public PathKeyframe cachedKeyframe;

  public PathKeyframeAnimation(List keyframes) {
    super(keyframes);
  }

  @Override
  public final Object getValue(Keyframe keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.path;
    if (path == null) {
      return (PointF) keyframe.startValue;
    }

    if (valueCallback != null) {
      PointF value = (PointF) valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue,
          (PointF) pathKeyframe.endValue, getLinearProgress(), keyframeProgress, progress);
      if (value != null) {
        return value;
      }
    }

    // Only reload the path into the measure when the keyframe changed
    if (cachedKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      cachedKeyframe = pathKeyframe;
    }
    // For example, a path of length 200 at progress 0.25 is sampled at distance 50.
    pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, pos, null);
    point.set(pos[0], pos[1]);
    return point;
  }
}
