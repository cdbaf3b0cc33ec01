/*
 * Runs one of two actions on a popup helper's drop-down list; the integer given to the constructor
 * picks which one.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class PopupShowRunnable
        implements Runnable {
    public final int title;
    public final PopupWindowHelper mDidDrag;

    public PopupShowRunnable(PopupWindowHelper popupWindowHelper, int i) {
        this.title = i;
        this.mDidDrag = popupWindowHelper;
    }

    public void run() {
        int id = this.title;
        PopupWindowHelper helper = mDidDrag;
        switch (id) {
            // Action 1 hides the list selection and asks for a new layout; it does nothing when
            // there is no list.
            case 1:
                PopupListView listView = helper.dropDownList;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                break;

            // Any other value shows the popup again, but only if the list is attached, holds more
            // items than it has child views, and has at most maxVisibleItems children. For
            // example, 20 items with 5 children and a maximum of 8 passes.
            default:
                View view = helper.dropDownList;
                if (view != null && view.isAttachedToWindow()) {
                    if (helper.dropDownList.getCount() > helper.dropDownList.getChildCount()) {
                        int titleId = helper.dropDownList.getChildCount();
                        int childCount = helper.maxVisibleItems;
                        if (titleId <= childCount) {
                            helper.popupWindow.setInputMethodMode(2);
                            helper.show();
                        }
                    }
                }
        }
    }
}
