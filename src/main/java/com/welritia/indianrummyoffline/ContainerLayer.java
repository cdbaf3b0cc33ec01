/*
 * A layer that draws the shapes of its LayerModel by wrapping them in one ShapeContentGroup named
 * "__container". The constructor builds the group, and the layer uses it for drawing, bounds and
 * path resolution. Blur and shadow effects come from this layer's model first and otherwise from
 * the GroupLayer passed in.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends LayerBase {
    public final GroupLayer lottieDrawable;
    public final ShapeContentGroup contentLayer;

    public ContainerLayer(ResourceEntry resourceEntry, AnimationDrawable2 animationDrawable2, GroupLayer groupLayer, LayerModel model) {
        super(animationDrawable2, model);
        this.lottieDrawable = groupLayer;
        ShapeGroupModel shapeGroupModel = new ShapeGroupModel("__container", model.shapes, false);
        this.contentLayer = new ShapeContentGroup(animationDrawable2, this, shapeGroupModel, resourceEntry);
        this.contentLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // super.getBounds runs first; the content group then measures with this layer's
        // boundsMatrix instead of the matrix passed in.
        this.contentLayer.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.contentLayer.draw(canvas, matrix, i);
    }

    @Override
    public final DispatchHolder getBlurEffect() {
        DispatchHolder dispatchHolder = this.layerModel.blurEffect;
        // A null effect on this layer's model falls back to the GroupLayer's effect, which may
        // itself be null.
        return dispatchHolder != null ? dispatchHolder : this.lottieDrawable.layerModel.blurEffect;
    }

    @Override
    public final ShadowEffect getShadowEffect() {
        ShadowEffect shadowEffect = this.layerModel.shadowEffect;
        return shadowEffect != null ? shadowEffect : this.lottieDrawable.layerModel.shadowEffect;
    }

    @Override
    public final void resolveChildPath(ContentPath path, int i, ArrayList arrayList, ContentPath currentPartialPath) {
        this.contentLayer.resolvePath(path, i, arrayList, currentPartialPath);
    }
}
