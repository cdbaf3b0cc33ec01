package com.welritia.indianrummyoffline;

import android.graphics.Typeface;

/**
 * The callback base of several jobs, each overriding what it answers; the rest do nothing. A click
 * pair (ClickHandler): the primary button runs the task, the secondary one just closes. Animation
 * steps (VisibilityAnimationListener) and font loads (TextAppearance) are told through the others.
 */
public abstract class AnimationTask2 {

    public void onStart() {
    }

    public void run() {
    }

    public void onPrimaryClick() {
        run();
    }

    public void onSecondaryClick() {
    }

    public void start() {
    }

    public void step() {
    }

    public void cancel() {
    }

    public void onFontRetrieved(Typeface typeface, boolean immediately) {
    }

    public void onFontRetrievalFailed(int reason) {
    }
}
