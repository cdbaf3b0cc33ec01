/*
 * Barrier view that configures a BarrierWidget from layout attributes and hands it to the helper
 * machinery as helperWidget. init builds the widget, applies attribute values to it and then
 * validates. The getters and setters read and write that widget directly. The type is the
 * exception: it is kept on the view and only becomes the widget's barrierType when resolveRtl
 * runs.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class Barrier extends ConstraintHelper {

    public int type;

    public int resolvedType;

    public BarrierWidget barrierWidget;

    public Barrier(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // barrierWidget stays null until this line runs, so the getters and setters below need
        // init to have been called first.
        barrierWidget = new BarrierWidget();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.LAYOUT);
            final int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                // Attribute index 26 feeds setType, 25 the gone-widget flag (default true) and 27
                // the margin in pixels; any other index is ignored.
                if (attr == 26) {
                    setType(a.getInt(attr, 0));
                } else if (attr == 25) {
                    barrierWidget.allowsGoneWidget = a.getBoolean(attr, true);
                } else if (attr == 27) {
                    barrierWidget.margin = a.getDimensionPixelSize(attr, 0);
                }
            }
            a.recycle();
        }
        helperWidget = barrierWidget;
        validateParams();
    }

    public boolean getAllowsGoneWidget() {
        return barrierWidget.allowsGoneWidget;
    }

    public int getMargin() {
        return barrierWidget.margin;
    }

    public int getType() {
        return type;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        barrierWidget.allowsGoneWidget = allowsGoneWidget;
    }

    public void setDpMargin(int margin) {
        // Converts dp to pixels, rounding half up: density 1.5 and margin 3 give 4.5 + 0.5 = 5
        // pixels.
        int m = (int) ((getResources().getDisplayMetrics().density * margin) + 0.5f);
        barrierWidget.margin = m;
    }

    public void setMargin(int margin) {
        barrierWidget.margin = margin;
    }

    public void setType(int type) {
        // Only the raw type is stored here; it reaches the widget later through resolveRtl.
        this.type = type;
    }

    @Override
    public void resolveRtl(ConstraintWidget constraintWidget, boolean isRtl) {
          // Types 5 and 6 are mirrored by layout direction: right-to-left turns 5 into 1 and 6
          // into 0, left-to-right turns 5 into 0 and 6 into 1, and any other type passes through
          // unchanged.
          resolvedType = type;
        if (isRtl) {
            if (type == 5) {
               resolvedType = 1;
            } else if (type == 6) {
               resolvedType = 0;
            }
        } else {
            if (type == 5) {
               resolvedType = 0;
            } else if (type == 6) {
               resolvedType = 1;
            }
        }
        // Only a BarrierWidget receives the resolved type; for any other widget just the
        // resolvedType field changes.
        if (constraintWidget instanceof BarrierWidget) {
            ((BarrierWidget) constraintWidget).barrierType =resolvedType;
        }
    }
}
