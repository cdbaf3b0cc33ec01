/*
 * Immutable description of a gradient-coloured stroke: animatable colour, opacity, start and end
 * points and width, plus cap, join, miter limit, dash pattern and offset, and a hidden flag.
 * create turns it into a GradientStrokeContent bound to the given drawable and layer, passing this
 * descriptor along so the content reads its settings from here.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.List;

public final class ShapeDescriptor implements RequestFactory {

   public final String name;
   public final GradientType type;
   public final AnimatableValue gradientColor;
   public final AnimatableValue opacity;
   public final AnimatableValue startPoint;
   public final AnimatableValue endPoint;
   public final AnimatablePathValue width;
   public final LineCapType lineCap;
   public final LineJoinType lineJoin;
   public final float miterLimit;
   public final List dashPattern;
   public final AnimatablePathValue offset;
   public final boolean hidden;


   public ShapeDescriptor(String theName, GradientType gradientType, AnimatableValue gradient, AnimatableValue opac, AnimatableValue startPt, AnimatableValue endPt, AnimatablePathValue widthAnimated, LineCapType lineCap, LineJoinType lineJoin, float miterLimit, ArrayList dashPattern, AnimatablePathValue dashOffset, boolean hidden) {
      this.name = theName;
      this.type = gradientType;
      this.gradientColor = gradient;
      this.opacity = opac;
      this.startPoint = startPt;
      this.endPoint = endPt;
      this.width = widthAnimated;
      this.lineCap = lineCap;
      this.lineJoin = lineJoin;
      this.miterLimit = miterLimit;
      // The caller's list is kept as it is, not copied, so later changes to it show through.
      this.dashPattern = dashPattern;
      this.offset = dashOffset;
      this.hidden = hidden;
   }

   @Override
   public final ListUpdateListener create(AnimationDrawable2 drawable, ResourceEntry entry, AnimationLayer layer) {
      return new GradientStrokeContent(drawable, layer, this);
   }
}
