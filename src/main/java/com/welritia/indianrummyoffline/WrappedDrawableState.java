/*
 * Wraps another drawable's constant state so that every drawable it creates is a
 * DelegatingDrawable around a fresh drawable from the wrapped state. Theme support and changing
 * configurations come straight from the wrapped state. The three newDrawable overloads differ only
 * in the resources and theme they pass through.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public WrappedDrawableState(Drawable.ConstantState drawable) {
        this.wrappedState = drawable;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }


    @Override
    public final Drawable newDrawable() {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        drawable.delegateDrawable = this.wrappedState.newDrawable();
        // The inner drawable's callback is set to the wrapper's callback field, so the inner
        // drawable's invalidate and scheduling requests go to that object and not straight to a
        // view.
        drawable.delegateDrawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        drawable.delegateDrawable = this.wrappedState.newDrawable(res);
        drawable.delegateDrawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        DelegatingDrawable drawable = new DelegatingDrawable(null);
        drawable.delegateDrawable = this.wrappedState.newDrawable(res, theme);
        drawable.delegateDrawable.setCallback(drawable.callback);
        return drawable;
    }
}
