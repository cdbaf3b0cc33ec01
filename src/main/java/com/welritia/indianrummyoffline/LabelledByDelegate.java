/*
 * Accessibility delegate that reports a view as labelled by the EditText inside the indicator's
 * input layout, so accessibility services link the two.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelledByDelegate extends View.AccessibilityDelegate {
   public final TextFieldIndicator host;

   public LabelledByDelegate(TextFieldIndicator host) {
      this.host = host;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      EditText editText = this.host.inputLayout.getEditText();
      // The layout may hold no EditText, and then no label is set and the node keeps only the
      // default info.
      if (editText != null) {
         info.setLabeledBy(editText);
      }
   }
}
