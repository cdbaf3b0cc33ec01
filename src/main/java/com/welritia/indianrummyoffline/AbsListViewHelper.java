/*
 * Static pass-throughs that read and set an AbsListView's selected-child-view-enabled flag, so
 * callers never call those view methods directly.
 */
package com.welritia.indianrummyoffline;

import android.widget.AbsListView;

public abstract class AbsListViewHelper {

  public static boolean getSelectedChildViewEnabled(AbsListView absListView) {
    return absListView.isSelectedChildViewEnabled();
  }

  public static void setSelectedChildViewEnabled(AbsListView absListView, boolean selectedChildViewEnabled) {
    absListView.setSelectedChildViewEnabled(selectedChildViewEnabled);
  }
}
