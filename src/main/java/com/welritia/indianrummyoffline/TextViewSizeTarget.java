/*
 * Adapts an AppCompatTextView as a TextSizeTarget: setTextSize passes its int and float arguments,
 * with the held view, to a static AppCompatTextView method.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewSizeTarget extends TextSizeTarget {
  public final AppCompatTextView textView;
  
  @Override
  public final void setTextSize(int paramInt, float paramFloat) {
    AppCompatTextView.OooO0o(this.textView, paramInt, paramFloat);
  }
  
  public TextViewSizeTarget(AppCompatTextView paramAppCompatTextView) {
    super(paramAppCompatTextView);
    this.textView = paramAppCompatTextView;
  }
}
