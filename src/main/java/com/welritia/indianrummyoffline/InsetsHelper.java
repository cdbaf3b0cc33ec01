/*
 * Static helpers that pass window-insets dispatch, handling and re-request calls straight to the
 * given View and return its results unchanged.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
  
  public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
    return view.dispatchApplyWindowInsets(insets);
  }

  public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
    return view.onApplyWindowInsets(insets);
  }
  
  public static void requestApplyInsets(View view) {
    view.requestApplyInsets();
  }
}
