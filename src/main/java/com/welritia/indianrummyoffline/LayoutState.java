/*
 * Mutable record of two containers, a size and two flags, with no logic.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

public final class LayoutState {

    public ViewGroup contentContainer;
    public ViewGroup headerContainer;
    public int width;
    public int height;
    public boolean isSelected;
    public boolean isEnabled;

}
