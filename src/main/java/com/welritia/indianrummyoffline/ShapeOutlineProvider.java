/*
 * An outline provider shared by two view kinds and chosen by mode: 0 treats the target as a Chip,
 * and any other value treats it as a CircleImageView (the single-argument constructor uses 1).
 * getOutline uses the stored target, not its view argument, to pick the shape.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public int mode;
    public final View target;

    public ShapeOutlineProvider(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }
    public ShapeOutlineProvider(CircleImageView target) {
        this(target, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int kindRes = mode;
        View vi = target;
        switch (kindRes) {
            case 0:
                ChipShapeDrawable drawable = ((Chip) vi).OooOo;
                // Without a drawable the outline gets alpha 0.
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                else {
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                CircleImageView circleImageView = (CircleImageView)vi;
                // When this flag is set, the standard background outline of the passed view is
                // used instead of a circle.
                if (circleImageView.Oooo0o) {
                    BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // The float bounds are rounded outward to whole pixels. A radius of half the width
                // turns a square into a circle, e.g. 100 by 100 with radius 50.
                circleImageView.OooOo0.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
        }
    }
}
