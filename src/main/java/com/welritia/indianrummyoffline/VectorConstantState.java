/*
 * Wraps another drawable's constant state so each drawable it produces is a VectorWrapper holding
 * a VectorDrawable. Theme and configuration queries go straight to the wrapped state. Each of the
 * three newDrawable overloads asks the wrapped state for a drawable with the same resource and
 * theme arguments, then stores it in a new wrapper.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState wrappedState;

    public VectorConstantState(Drawable.ConstantState wrappedState) {
        this.wrappedState = wrappedState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        VectorWrapper vectorWrapper = new VectorWrapper();
        vectorWrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable();
        return vectorWrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        VectorWrapper vectorWrapper = new VectorWrapper();
        vectorWrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(res);
        return vectorWrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorWrapper vectorWrapper = new VectorWrapper();
        vectorWrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(res, theme);
        return vectorWrapper;
    }
}
