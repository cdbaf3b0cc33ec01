/*
 * Applies window parameters by handing the window's current layout attributes to
 * LayoutParamsHelper.adjust.
 */
package com.welritia.indianrummyoffline;

import android.view.Window;

public final class WindowAttributesHelper extends SystemBarsStyler {
    @Override
    public void applyWindowParams(Window window) {
        ag1.OooOOo0(window, "window");
        LayoutParamsHelper.adjust(window.getAttributes());
    }
}
