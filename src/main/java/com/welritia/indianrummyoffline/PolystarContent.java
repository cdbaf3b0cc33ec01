/*
 * Builds and caches the outline of an animated star or regular polygon for an animation drawable.
 * The constructor creates animations for point count, position, rotation, outer radius and
 * roundedness, plus inner radius and roundedness for stars only. It registers each with the layer
 * and adds this object as an update listener. onValueChanged clears pathValid and invalidates the
 * drawable, so the next getPath rebuilds. getPath places vertices around the origin starting
 * straight up, joins them with lines or cubic curves, offsets the result by position and hands it
 * to trimPathBuilder.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathContent, Action,
   ByteSequenceView {

   /**
    * True while path matches the current animated values. onValueChanged clears it, and getPath
    * sets it again after rebuilding.
    */
   public boolean pathValid;
   public final Path path = new Path();
   /**
    * Scratch objects reused on each rebuild by the polygon's last rounded segment; posTan receives
    * an x, y pair.
    */
   public final Path tempPath = new Path();
   public final PathMeasure pathMeasure = new PathMeasure();
   public final float[] posTan = new float[2];
   /**
    * Holds the simultaneous trims gathered in setContents; getPath passes each finished path to
    * its apply.
    */
   public final UrlParams trimPathBuilder = new UrlParams(0);
   public final AnimationDrawable2 lottieDrawable;
   public final String name;
   public final ShapeType type;
   public final boolean hidden;
   public final boolean reversed;
   public final AnimatedFloat points;
   public final AnimatedValue position;
   public final AnimatedFloat rotation;
   public final AnimatedFloat outerRadius;
   public final AnimatedFloat outerRoundedness;
   /**
    * innerRadius and innerRoundedness stay null unless type is STAR, so any code reading them must
    * check for null or be star-only.
    */
   public final AnimatedFloat innerRadius;
   public final AnimatedFloat innerRoundedness;

   public PolystarContent(AnimationDrawable2 lottieDrawable, BaseLayer baseLayer, StarShape shapeStar) {
      this.lottieDrawable = lottieDrawable;
      this.name = shapeStar.name;
      this.type = shapeStar.type;
      this.hidden = shapeStar.hidden;
      this.reversed = shapeStar.reversed;
      // createAnimation results are cast to AnimatedFloat, which assumes float-valued properties.
      // The uncast locals are the same objects and are what gets registered below.
      AnimatedValue points = shapeStar.points.createAnimation();
      this.points = (AnimatedFloat) points;
      this.position = shapeStar.position.createAnimation();
      AnimatedValue rotation = shapeStar.rotation.createAnimation();
      this.rotation = (AnimatedFloat) rotation;
      AnimatedValue outerRadius = shapeStar.outerRadius.createAnimation();
      this.outerRadius = (AnimatedFloat) outerRadius;
      AnimatedValue outRound = shapeStar.outerRoundedness.createAnimation();
      this.outerRoundedness = (AnimatedFloat) outRound;
      ShapeType star = ShapeType.STAR;
      if (this.type == star) {
         this.innerRadius = (AnimatedFloat) shapeStar.innerRadius.createAnimation();
         this.innerRoundedness = (AnimatedFloat) shapeStar.innerRoundedness.createAnimation();
      } else {
         this.innerRadius = null;
         this.innerRoundedness = null;
      }

      // Every created animation is added to the base layer and then given this object as an update
      // listener.
      baseLayer.addAnimation(points);
      baseLayer.addAnimation(this.position);
      baseLayer.addAnimation(rotation);
      baseLayer.addAnimation(outerRadius);
      baseLayer.addAnimation(outRound);
      if (this.type == star) {
         baseLayer.addAnimation(this.innerRadius);
         baseLayer.addAnimation(this.innerRoundedness);
      }

      points.addUpdateListener(this);
      this.position.addUpdateListener(this);
      rotation.addUpdateListener(this);
      outerRadius.addUpdateListener(this);
      outRound.addUpdateListener(this);
      if (this.type == star) {
         this.innerRadius.addUpdateListener(this);
         this.innerRoundedness.addUpdateListener(this);
      }
   }

   @Override
   public final void onValueChanged() {
      this.pathValid = false;
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      int i = 0;
      while (true) {
         ArrayList contents = (ArrayList) contentsBefore;
         if (i >= contents.size()) {
            return;
         }
         ContentItem content = (ContentItem) contents.get(i);
         if (content instanceof TrimPath) {
            TrimPath trimPath = (TrimPath) content;
            // Only simultaneous trims are applied to this path
            if (trimPath.type == TrimMode.SIMULTANEOUSLY) {
               this.trimPathBuilder.contents.add(trimPath);
               // This object also listens to each kept trim.
               trimPath.addListener(this);
            }
         }
         i++;
      }
   }

   @Override
   public final void addValueCallback(ValueCallback callback, Object property) {
      if (property == AnimationProperty.POLYSTAR_POINTS) {
         this.points.setValueCallback(callback);
      } else if (property == AnimationProperty.POLYSTAR_ROTATION) {
         this.rotation.setValueCallback(callback);
      } else if (property == AnimationProperty.POSITION) {
         this.position.setValueCallback(callback);
      } else {
         // For a polygon, innerRadius is null, so an inner-radius key falls through checks it
         // cannot match and the callback is dropped; the inner-roundedness key below behaves the
         // same way.
         if (property == AnimationProperty.POLYSTAR_INNER_RADIUS) {
            AnimatedValue animation = this.innerRadius;
            if (animation != null) {
               animation.setValueCallback(callback);
               return;
            }
         }
         if (property == AnimationProperty.POLYSTAR_OUTER_RADIUS) {
            this.outerRadius.setValueCallback(callback);
         } else {
            if (property == AnimationProperty.POLYSTAR_INNER_ROUNDEDNESS) {
               AnimatedValue animation = this.innerRoundedness;
               if (animation != null) {
                  animation.setValueCallback(callback);
                  return;
               }
            }
            if (property == AnimationProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
               this.outerRoundedness.setValueCallback(callback);
            }
         }
      }
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Path getPath() {
      boolean valid = this.pathValid;
      Path path = this.path;
      // Cache hit: the previously built path is returned unchanged until a value change clears the
      // flag.
      if (valid) {
         return path;
      }
      path.reset();
      // A hidden shape yields an empty path, marked valid, and skips the trims.
      if (this.hidden) {
         this.pathValid = true;
         return path;
      }
      // The branches depend on ShapeType's declaration order. Case 0 reads innerRadius, which
      // exists only for STAR. Any ordinal other than 0 or 1 leaves the reset path empty apart from
      // the closing and trimming below.
      int typeIndex = this.type.ordinal();
      switch (typeIndex) {
         case 0: {
            // Star
            float numPoints = (Float) this.points.getValue();
            // Subtracting 90 degrees starts at the top in y-down view coordinates. For example,
            // rotation 0 gives -π/2, so the first vertex is (0, -radius).
            double currentAngle = Math.toRadians((this.rotation == null ? 0.0 : ((Float) this.rotation.getValue()).floatValue()) - 90.0);
            double pointCount = numPoints;
            // A full turn divided by the point count: 5 points gives 72 degrees between tips and
            // 36 degrees between a tip and the next inner vertex. reversed negates the step so
            // vertices go the other way round.
            float fullAnglePerPoint = (float) (6.283185307179586 / pointCount);
            float anglePerPoint = this.reversed ? fullAnglePerPoint * -1.0F : fullAnglePerPoint;
            float halfAnglePerPoint = anglePerPoint / 2.0F;
            // Fractional part of the point count: 5.4 points gives 0.4, which produces one smaller
            // partial point.
            float partialPointAmount = numPoints - (int) numPoints;
            if (partialPointAmount != 0.0F) {
               // Shifts the start by the missing share of a half step: with 5.4 points that is 0.6
               // times halfAnglePerPoint.
               currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
            }
            float outerRadiusValue = (Float) this.outerRadius.getValue();
            float innerRadiusValue = (Float) this.innerRadius.getValue();
            AnimatedValue innerRoundednessAnimation = this.innerRoundedness;
            // Roundedness is stored as a percentage: 50 becomes 0.5. A missing animation counts as
            // 0.
            float innerRoundednessValue = innerRoundednessAnimation != null ? ((Float) innerRoundednessAnimation.getValue()).floatValue() / 100.0F : 0.0F;
            float outerRoundednessValue = this.outerRoundedness != null ? ((Float) this.outerRoundedness.getValue()).floatValue() / 100.0F : 0.0F;
            double angle;
            float partialPointRadius;
            float previousY;
            float previousX;
            if (partialPointAmount != 0.0F) {
               // The path starts at the partial point's radius, derived from both radii and the
               // fraction, and the first step angle is scaled by the fraction.
               partialPointRadius = ArithmeticUtils.subMulAdd(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
               double radius = partialPointRadius;
               previousX = (float) (Math.cos(currentAngle) * radius);
               previousY = (float) (radius * Math.sin(currentAngle));
               path.moveTo(previousX, previousY);
               angle = currentAngle + anglePerPoint * partialPointAmount / 2.0F;
            } else {
               double radius = outerRadiusValue;
               previousX = (float) (Math.cos(currentAngle) * radius);
               previousY = (float) (radius * Math.sin(currentAngle));
               path.moveTo(previousX, previousY);
               angle = currentAngle + halfAnglePerPoint;
               // A partialPointRadius of 0 tells the loop below there is no partial point.
               partialPointRadius = 0.0F;
            }
            // Two vertices per point, rounded up: 5 points gives 10 steps and 5.4 gives 12. For
            // whole counts, the 10th step lands back on the starting tip.
            double numIterations = Math.ceil(pointCount) * 2.0;
            int step = 0;
            int outerPoint = 0;
            while (true) {
               double stepValue = step;
               if (!(stepValue < numIterations)) {
                  break;
               }
               // outerPoint starts at 0, so the first vertex after the starting one is inner; the
               // XOR below then alternates inner and outer.
               float radius = outerPoint != 0 ? outerRadiusValue : innerRadiusValue;
               float dTheta;
               // With a partial point, the second-to-last step uses the shortened angle and the
               // last step uses the partial radius, so the outline closes on the partial point.
               if (partialPointRadius != 0.0F && stepValue == numIterations - 2.0) {
                  dTheta = anglePerPoint * partialPointAmount / 2.0F;
               } else {
                  dTheta = halfAnglePerPoint;
               }
               if (partialPointRadius != 0.0F && stepValue == numIterations - 1.0) {
                  radius = partialPointRadius;
               }
               double radiusValue = radius;
               float x = (float) (Math.cos(angle) * radiusValue);
               float y = (float) (Math.sin(angle) * radiusValue);
               if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F) {
                  path.lineTo(x, y);
               } else {
                  // Control directions are perpendicular to each vertex's radius (atan2 minus
                  // π/2), which makes them tangent to the circle through that vertex.
                  double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                  float cp1Dx = (float) Math.cos(cp1Theta);
                  float cp1Dy = (float) Math.sin(cp1Theta);
                  double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                  float cp2Dx = (float) Math.cos(cp2Theta);
                  float cp2Dy = (float) Math.sin(cp2Theta);
                  // The arm leaving the previous vertex uses that vertex's radius and roundedness,
                  // and the arm entering the current vertex uses its own. For example, radius 100
                  // at 50% gives 100 × 0.5 × 0.47829 ≈ 23.9.
                  float cp1Radius = (outerPoint != 0 ? innerRadiusValue : outerRadiusValue) * (outerPoint != 0 ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
                  float cp1x = cp1Dx * cp1Radius;
                  float cp1y = cp1Radius * cp1Dy;
                  float cp2Radius = (outerPoint != 0 ? outerRadiusValue : innerRadiusValue) * (outerPoint != 0 ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
                  float cp2x = cp2Dx * cp2Radius;
                  float cp2y = cp2Radius * cp2Dy;
                  // Around a partial point, the first arm and the last arm are shortened by the
                  // fraction.
                  if (partialPointAmount != 0.0F) {
                     if (step == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                     } else if (stepValue == numIterations - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                     }
                  }
                  path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
               }
               angle += (double) dTheta;
               // Flips between 0 and 1 so inner and outer radii alternate.
               outerPoint ^= 1;
               step++;
               previousX = x;
               previousY = y;
            }
            PointF positionPoint = (PointF) this.position.getValue();
            // Vertices were computed around the origin; the offset moves the finished outline to
            // the animated position.
            path.offset(positionPoint.x, positionPoint.y);
            path.close();
            break;
         }
         case 1: {
            // Polygon
            int numPoints = (int) Math.floor(((Float) this.points.getValue()).floatValue());
            double currentAngle = Math.toRadians((this.rotation == null ? 0.0 : ((Float) this.rotation.getValue()).floatValue()) - 90.0);
            double pointCount = numPoints;
            // Polygons always read outerRoundedness and outerRadius, which must be non-null.
            float roundedness = (Float) this.outerRoundedness.getValue() / 100.0F;
            float polygonRadius = (Float) this.outerRadius.getValue();
            double radiusValue = polygonRadius;
            float previousX = (float) (Math.cos(currentAngle) * radiusValue);
            float previousY = (float) (Math.sin(currentAngle) * radiusValue);
            path.moveTo(previousX, previousY);
            // Angle between neighbouring vertices: 6 sides gives 60 degrees. The first target is
            // the next vertex after the start.
            double anglePerPoint = (float) (6.283185307179586 / pointCount);
            double angle = currentAngle + anglePerPoint;
            // The count is already whole, so the ceiling equals numPoints; after that many steps
            // the target is the start vertex again.
            double numIterations = Math.ceil(pointCount);
            int i = 0;
            while (true) {
               double stepValue = i;
               if (!(stepValue < numIterations)) {
                  break;
               }
               float x = (float) (Math.cos(angle) * radiusValue);
               float y = (float) (Math.sin(angle) * radiusValue);
               // Rounded edges use control arms of radius × roundedness × 0.25, for example 100 ×
               // 1 × 0.25 = 25.
               if (roundedness != 0.0F) {
                  double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                  float cp1Cos = (float) Math.cos(cp1Theta);
                  float cp1Sin = (float) Math.sin(cp1Theta);
                  double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                  float cp2Cos = (float) Math.cos(cp2Theta);
                  float cp2Sin = (float) Math.sin(cp2Theta);
                  float controlRadius = polygonRadius * roundedness * 0.25F;
                  float cp1Dx = cp1Cos * controlRadius;
                  float cp1Dy = cp1Sin * controlRadius;
                  float cp2Dx = cp2Cos * controlRadius;
                  float cp2Dy = controlRadius * cp2Sin;
                  if (stepValue == numIterations - 1.0) {
                     // End the last rounded segment just before its end point
                     Path tempPath = this.tempPath;
                     tempPath.reset();
                     tempPath.moveTo(previousX, previousY);
                     float cp1X = previousX - cp1Dx;
                     float cp1Y = previousY - cp1Dy;
                     float cp2X = x + cp2Dx;
                     float cp2Y = y + cp2Dy;
                     tempPath.cubicTo(cp1X, cp1Y, cp2X, cp2Y, x, y);
                     PathMeasure pathMeasure = this.pathMeasure;
                     pathMeasure.setPath(tempPath, false);
                     float distance = pathMeasure.getLength() * 0.9999F;
                     float[] posTan = this.posTan;
                     pathMeasure.getPosTan(distance, posTan, null);
                     path.cubicTo(cp1X, cp1Y, cp2X, cp2Y, posTan[0], posTan[1]);
                  } else {
                     path.cubicTo(previousX - cp1Dx, previousY - cp1Dy, x + cp2Dx, y + cp2Dy, x, y);
                  }
                  angle += anglePerPoint;
               } else if (stepValue != numIterations - 1.0) {
                  path.lineTo(x, y);
                  angle += anglePerPoint;
               }
               // previousX and previousY advance on every step, including the undrawn last one.
               previousX = x;
               i++;
               previousY = y;
            }
            PointF positionPoint = (PointF) this.position.getValue();
            path.offset(positionPoint.x, positionPoint.y);
            path.close();
            break;
         }
         default:
            break;
      }
      // Runs for every non-hidden type, including the empty default case, before the trims are
      // applied and the result is cached.
      path.close();
      this.trimPathBuilder.apply(path);
      this.pathValid = true;
      return path;
   }
}
