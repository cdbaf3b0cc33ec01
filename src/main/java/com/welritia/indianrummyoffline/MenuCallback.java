package com.welritia.indianrummyoffline;

/**
 * Asks whether an anchor is selectable and reports its selection changes.
 */
public interface MenuCallback {
    boolean isSelectable(AnchorInfo anchor);

    void onSelectionChanged(AnchorInfo anchor, boolean selected);
}
