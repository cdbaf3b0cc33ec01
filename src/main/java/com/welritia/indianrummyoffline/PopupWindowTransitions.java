/*
 * Static helpers that set a PopupWindow's enter and exit transitions; PopupWindow has these
 * setters only from API level 23.
 */
package com.welritia.indianrummyoffline;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupWindowTransitions {

    public static void setEnterTransition(PopupWindow popupWindow,
            Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow popupWindow,
            Transition transition) {
        popupWindow.setExitTransition(transition);

    }
}
