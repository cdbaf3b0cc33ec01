/*
 * Static helpers that read and write a View's transition alpha, which is kept separate from the
 * alpha that setAlpha sets.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public abstract class ViewTransitionAlpha {

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
