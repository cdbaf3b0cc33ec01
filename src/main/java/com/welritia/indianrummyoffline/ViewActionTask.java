/*
 * Runnable that does one of two things to a view, chosen by an action code: it either shows the
 * soft keyboard for the view or animates the view's alpha to fully opaque.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionTask implements Runnable {
    public final View view;
    public final int action;

    public ViewActionTask(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // 0 shows the soft keyboard for the view; anything else fades the view in
        switch (this.action) {
            case 0:
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                View view2 = this.view;
                // reading the field makes sure GameState is initialised
                String str = GameState.LABEL;
                // Only the end value is given, so the fade starts from the view's current alpha,
                // e.g. 0.3 rising to 1 over 150 ms, slow at first and then faster.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view2, PropertyValuesHolder.ofFloat("alpha", 1.0f));
                ofPropertyValuesHolder.setInterpolator(new AccelerateInterpolator());
                ofPropertyValuesHolder.setDuration(150L);
                ofPropertyValuesHolder.start();
                return;
        }
    }
}
