/*
 * Styles a window by passing its current layout parameters to WindowParamsHelper.updateAttributes,
 * in place of the SystemBarStyler behaviour.
 */
package com.welritia.indianrummyoffline;

import android.view.Window;

public class WindowAttributesApplier extends SystemBarStyler {
    @Override // com.welritia.indianrummyoffline.SystemBarStyler
    public void applyToWindow(Window window) {
        WindowParamsHelper.updateAttributes(window.getAttributes());
    }
}
