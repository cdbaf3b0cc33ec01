/*
 * Swaps visibility when a transition ends: the given view goes GONE and every view in the list
 * becomes VISIBLE. Of the other callbacks only OooO00o acts, calling OooOoO0 and then OooO00o on
 * the transition with this listener.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements ft3 {
    public final View view;
    public final ArrayList views;

    public TransitionVisibilityListener(View view, ArrayList legacyAnchors) {
        this.view = view;
        this.views = legacyAnchors;
    }

    @Override
    public final void OooO00o(ht3 transition) {
        transition.OooOoO0(this);
        transition.OooO00o(this);
    }

    @Override
    public final void OooO0O0() {
    }

    @Override
    public final void OooO0Oo() {
    }

    /**
     * Detaches this listener, hides the view and shows the other views.
     */
    @Override
    public final void OooO0OO(ht3 transition) {
        transition.OooOoO0(this);
        this.view.setVisibility(8);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        // An empty list only hides the view.
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void OooO0o0(ht3 transition) {
    }
}
