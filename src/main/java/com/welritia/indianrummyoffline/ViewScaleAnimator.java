package com.welritia.indianrummyoffline;

/** Press and release scale animation of buttons. */
public final class ViewScaleAnimator {
    // Members are added above this line, each where its callers need it.
}
