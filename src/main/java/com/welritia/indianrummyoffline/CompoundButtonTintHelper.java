/*
 * Reads drawable and tint attributes from layout XML and later reapplies a stored tint to the
 * button drawable of a CheckedTextView or CompoundButton. loadFromAttributes fills the view from
 * styled attributes, preferring attribute 1 over attribute 0 for the drawable. The public tint
 * fields and their has-flags are set by other code. applyCheckMarkTint or applyButtonTint then
 * copies them onto a mutated drawable.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    /**
     * 0 means the view must be a CheckedTextView; any other value means a CompoundButton, and a
     * view of the other kind fails with ClassCastException at the cast.
     */
    public final int widgetType;
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * Only a tint whose flag is true is applied, so a true flag with a null tintList still passes
     * null to DrawableTinter.
     */
    public boolean hasTintList;
    public boolean hasTintMode;
    public boolean dirty;

    public CompoundButtonTintHelper(TextView view, int widgetType) {
        this.widgetType = widgetType;
        this.view = view;
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int resId;
        if (widgetType == 0) {
            CheckedTextView view = (CheckedTextView) this.view;
            Context context = view.getContext();
            int[] attrsArray = StyleableIds.attrIds12;
            TintedAttributes attributes = TintedAttributes.obtain(context, attrs, attrsArray, defStyleAttr);
            // The attributes are obtained and saved before the try, and the finally block recycles
            // them even if a setter throws.
            ViewAttributeSaver.saveAttributeData(view, view.getContext(), attrsArray, attrs, (TypedArray) attributes.typedArray, defStyleAttr);
            try {
                // If the attribute 1 resource is missing, NotFoundException resets resId to 0, so
                // the fallback below tries attribute 0 instead.
                if (attributes.hasValue(1)) {
                    resId = attributes.getResourceId(1, 0);
                    if (resId != 0) {
                        try {
                            view.setCheckMarkDrawable(SentinelValue.getDrawable(view.getContext(), resId));
                        } catch (Resources.NotFoundException e) {
                            resId = 0;
                        }
                    }
                } else {
                    resId = 0;
                }
                // Fall back to attribute 0 when attribute 1 gave no drawable.
                if (resId == 0 && attributes.hasValue(0) && (resId = attributes.getResourceId(0, 0)) != 0) {
                    view.setCheckMarkDrawable(SentinelValue.getDrawable(view.getContext(), resId));
                }
                if (attributes.hasValue(2)) {
                    view.setCheckMarkTintList(attributes.getColorStateList(2));
                }
                if (attributes.hasValue(3)) {
                    // hasValue is already true here; -1 is only getInt's default, handed with a
                    // null default to parseTintMode.
                    view.setCheckMarkTintMode(TintModes.parseTintMode(attributes.getInt(3, -1), null));
                }
            } finally {
                attributes.recycle();
            }
        } else {
            // Same steps as the CheckedTextView branch, but with attrIds13, setButtonDrawable and
            // tinting through CompoundButtonTintHelper2.
            CompoundButton view = (CompoundButton) this.view;
            Context context = view.getContext();
            int[] attrsArray = StyleableIds.attrIds13;
            TintedAttributes attributes = TintedAttributes.obtain(context, attrs, attrsArray, defStyleAttr);
            ViewAttributeSaver.saveAttributeData(view, view.getContext(), attrsArray, attrs, (TypedArray) attributes.typedArray, defStyleAttr);
            try {
                if (attributes.hasValue(1)) {
                    resId = attributes.getResourceId(1, 0);
                    if (resId != 0) {
                        try {
                            view.setButtonDrawable(SentinelValue.getDrawable(view.getContext(), resId));
                        } catch (Resources.NotFoundException e) {
                            resId = 0;
                        }
                    }
                } else {
                    resId = 0;
                }
                // Fall back to attribute 0 when attribute 1 gave no drawable.
                if (resId == 0 && attributes.hasValue(0) && (resId = attributes.getResourceId(0, 0)) != 0) {
                    view.setButtonDrawable(SentinelValue.getDrawable(view.getContext(), resId));
                }
                if (attributes.hasValue(2)) {
                    CompoundButtonTintHelper2.setTintList(view, attributes.getColorStateList(2));
                }
                if (attributes.hasValue(3)) {
                    CompoundButtonTintHelper2.setTintMode(view, TintModes.parseTintMode(attributes.getInt(3, -1), null));
                }
            } finally {
                attributes.recycle();
            }
        }
    }


    /**
     * Does nothing when there is no check mark or neither flag is set. mutate keeps the tint off
     * other drawables that share the same constant state.
     */
    public final void applyCheckMarkTint() {
        CheckedTextView view = (CheckedTextView) this.view;
        Drawable drawable = view.getCheckMarkDrawable();
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable wrapped = drawable.mutate();
            if (this.hasTintList) {
                DrawableTinter.setTintList(wrapped, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableTinter.setTintMode(wrapped, this.tintMode);
            }
            if (wrapped.isStateful()) {
                // Copies the view's current state so a stateful tint list picks the right colour
                // now, not only after the next state change.
                wrapped.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(wrapped);
        }
    }

    /**
     * Same steps as applyCheckMarkTint, applied to the button drawable returned by
     * ButtonDrawables.
     */
    public final void applyButtonTint() {
        CompoundButton view = (CompoundButton) this.view;
        Drawable buttonDrawable = ButtonDrawables.getButtonDrawable(view);
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable wrapped = buttonDrawable.mutate();
            if (this.hasTintList) {
                DrawableTinter.setTintList(wrapped, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableTinter.setTintMode(wrapped, this.tintMode);
            }
            if (wrapped.isStateful()) {
                wrapped.setState(view.getDrawableState());
            }
            view.setButtonDrawable(wrapped);
        }
    }
}
