/*
 * Produces an ellipse outline as an Android Path from animated size and position values and caches
 * it between changes. The constructor turns the shape's size and position into animations,
 * registers them with the layer and listens to both. execute drops the cache and invalidates
 * lottieDrawable. getPath rebuilds the outline only when the cache is stale, then hands it to the
 * collected trim segments.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, Action, ByteSequenceView {
    public final Path path = new Path();
    /**
     * Collects the simultaneous trim segments found by onListsChanged; it is applied to each
     * rebuilt, non-hidden path.
     */
    public final UrlParams trimPathContents = new UrlParams(0);
    public final AnimatedValue position;
    public final AnimatedValue size;
    public final String name;
    public final EllipseShape ellipse;
    public final AnimationDrawable2 lottieDrawable;
    /**
     * True while path holds the current outline, so getPath returns it as is; execute sets it
     * false to force a rebuild.
     */
    public boolean pathDirty;

    public EllipseContent(final AnimationDrawable2 lottieDrawable, final AnimationLayer layer, final EllipseShape ellipse) {
        name = ellipse.name;
        this.lottieDrawable = lottieDrawable;
        size = ellipse.size.createAnimation();
        position = ellipse.position.createAnimation();
        this.ellipse = ellipse;
        layer.addAnimation(size);
        layer.addAnimation(position);
        size.addUpdateListener(this);
        position.addUpdateListener(this);
    }

    @Override
    public final void execute() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(final List content, final List contentsAfter) {
        for (int i = 0; i < content.size(); i++) {
            final ListUpdateListener c = (ListUpdateListener) content.get(i);
            if (c instanceof TrimPathSegment) {
                final TrimPathSegment trimPath = (TrimPathSegment) c;
                // Only segments in SIMULTANEOUSLY mode are kept; other trim modes and other
                // content types are ignored here.
                if (trimPath.type == TrimPathMode.SIMULTANEOUSLY) {
                    trimPathContents.pairs.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void onEvent(final MultiTypeHolder holder, final Object callback) {
        // Compares by identity against the property keys; any other key leaves both animations
        // unchanged.
        if (callback == PropertyKeys.ELLIPSE_SIZE) {
            size.setValueCallback(holder);
        } else if (callback == PropertyKeys.POSITION) {
            position.setValueCallback(holder);
        }
    }

    @Override
    public final void onSync(final Node hydrationPath, final int keyPathIndex,
                             final ArrayList list1,
                             final Node prev) {
        GeometryUtils.addFilteredItem(hydrationPath, keyPathIndex,
                list1,
                prev, this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        if (pathDirty) {
            return path;
        }
        path.reset();

        // A hidden ellipse yields the just-reset empty path, still marked current so later calls
        // skip the work.
        if (ellipse.hidden) {
            pathDirty = true;
            return path;
        }

        final PointF size = (PointF) this.size.getValue();
        final float halfWidth = size.x / 2;
        final float halfHeight = size.y / 2;

        // "magic number" for bezier circle approximations
        final float controlpointOffsetX = halfWidth * 0.55228F;
        // Example: a size of 100 by 60 gives half sizes 50 and 30 and control offsets 27.614 and
        // 16.5684.
        final float controlpointOffsetY = halfHeight * 0.55228F;

        path.reset();
        // Both directions start at the top point (0, -halfHeight) and draw four quarter curves
        // around the origin: reversed goes top, left, bottom, right, and the default goes top,
        // right, bottom, left.
        if (ellipse.reversed) { // reverse the direction
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - controlpointOffsetX, -halfHeight, -halfWidth, 0 - controlpointOffsetY, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + controlpointOffsetY, 0 - controlpointOffsetX, halfHeight, 0, halfHeight);
            path.cubicTo(0 + controlpointOffsetX, halfHeight, halfWidth, 0 + controlpointOffsetY, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - controlpointOffsetY, 0 + controlpointOffsetX, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + controlpointOffsetX, -halfHeight, halfWidth, 0 - controlpointOffsetY, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + controlpointOffsetY, 0 + controlpointOffsetX, halfHeight, 0, halfHeight);
            path.cubicTo(0 - controlpointOffsetX, halfHeight, -halfWidth, 0 + controlpointOffsetY, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - controlpointOffsetY, 0 - controlpointOffsetX, -halfHeight, 0, -halfHeight);
        }

        final PointF position = (PointF) this.position.getValue();
        // The outline is built around the origin and then shifted; with position (10, 20) and the
        // 100 by 60 size, the top point lands at (10, -10).
        path.offset(position.x, position.y);
        path.close();

        trimPathContents.apply(path);
        pathDirty = true;
        return path;
    }
}
