/*
 * A RadioButton that keeps separate tint state for its button drawable, its background and its
 * compound drawables. It also has a lazily created text helper for all-caps, input filters and an
 * enable switch. The constructor prepares the context and checks the theme, then builds the three
 * tint helpers and loads each from the same attrs and radioButtonStyle. Overrides that change
 * drawables or drawable state forward to the matching helper so the stored tint is applied again.
 * Most overrides null-check the final helper fields because the superclass constructor can call
 * them before those fields are assigned.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TintRadioButton extends RadioButton implements TintableWidget {

    public final BackgroundTintHelper backgroundTintHelper;

    public final CompoundButtonTintHelper buttonTintHelper;

    public final CompoundDrawablesTintHelper compoundTintHelper;

    @Nullable
    public TextViewHelper emojiHelper;

    public TintRadioButton(Context context, AttributeSet attrs) {
        // The context must be prepared before the superclass reads attributes. A call inside the
        // super argument is the only code Java allows to run before super.
        super(preparedContext(context), attrs, R.attr.radioButtonStyle);

        ViewHelper.checkTheme(this, getContext());

        buttonTintHelper = new CompoundButtonTintHelper(this, 1);
        buttonTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        compoundTintHelper = new CompoundDrawablesTintHelper(this);
        compoundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        // This first call creates the text helper, unless a superclass call already did.
        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    /**
     * Returns the same context it was given, after the prepare step.
     */
    private static Context preparedContext(Context context) {
        ResourcesContextWrapper.prepareContext(context);
        return context;
    }

    @NonNull
    private TextViewHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new TextViewHelper(this);
        }

        return this.emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }

        if (compoundTintHelper != null) {
            compoundTintHelper.applyTint();
        }
    }

    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper is not yet built, otherwise the helper's stored list.
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getTintList() : null;
    }

    @Nullable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getTintMode() : null;
    }

    @Override
    @Nullable
    public ColorStateList getSupportButtonTintList() {
        return this.buttonTintHelper != null ? this.buttonTintHelper.buttonTintList : null;
    }

    @Nullable
    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.buttonTintHelper != null ? this.buttonTintHelper.buttonTintMode : null;
    }

    @Nullable
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundTintHelper.getTintList();
    }

    @Nullable
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundTintHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(@Nullable Drawable background) {
        // Forwards the change to the helper after super has stored the new background. It is
        // skipped while the helper is still unassigned.
        super.setBackgroundDrawable(background);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onBackgroundChanged();
        }

    }

    @Override
    public void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onBackgroundResource(backgroundResId);
        }

    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource through SentinelValue.getDrawable and routes it to the Drawable
        // overload, so the tint logic there runs for resource IDs too.
        this.setButtonDrawable(SentinelValue.getDrawable(this.getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // The helper is still null while the superclass constructor runs.
        if (this.buttonTintHelper != null) {
            CompoundButtonTintHelper helper = this.buttonTintHelper;
            // dirty toggles on each call. A call that finds it false sets it and applies the tint;
            // the next call clears it without applying. Example: calls 1 and 3 apply the tint,
            // call 2 does not.
            if (helper.dirty) {
                helper.dirty = false;
            } else {
                helper.dirty = true;
                helper.applyButtonTint();
            }
        }

    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Applies the stored tint again after super has stored the new drawables.
        super.setCompoundDrawables(left, top, right, bottom);
        if (this.compoundTintHelper != null) {
            this.compoundTintHelper.applyTint();
        }

    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (this.compoundTintHelper != null) {
            this.compoundTintHelper.applyTint();
        }

    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(@NonNull InputFilter[] filters) {
        // The helper receives the caller's filters and returns the array actually passed to the
        // superclass.
        super.setFilters(this.getEmojiTextViewHelper().getFilters(filters));
    }

    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        // Ignored while the helper is unassigned, as during superclass construction.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setTintList(tint);
        }

    }

    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setTintMode(tintMode);
        }

    }

    @Override
    public void setSupportButtonTintList(@Nullable ColorStateList tint) {
        if (this.buttonTintHelper != null) {
            CompoundButtonTintHelper helper = this.buttonTintHelper;
            // The tint is stored and flagged as set before being applied, and a null tint is
            // stored and flagged the same way.
            helper.buttonTintList = tint;
            helper.hasButtonTint = true;
            helper.applyButtonTint();
        }

    }

    @Override
    public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (this.buttonTintHelper != null) {
            CompoundButtonTintHelper helper = this.buttonTintHelper;
            helper.buttonTintMode = tintMode;
            helper.hasButtonTintMode = true;
            helper.applyButtonTint();
        }

    }

    public void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tintList) {
        // Unlike the background and button setters, this one has no null guard. It stores the
        // list, then applies it at once.
        CompoundDrawablesTintHelper helper = this.compoundTintHelper;
        helper.setTintList(tintList);
        helper.applyTint();
    }

    public void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode) {
        CompoundDrawablesTintHelper helper = this.compoundTintHelper;
        helper.setTintMode(tintMode);
        helper.applyTint();
    }
}
