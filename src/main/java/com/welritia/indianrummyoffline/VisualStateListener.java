/*
 * Subclass of WebView.VisualStateCallback. WebView calls onComplete with the request id that was
 * passed to postVisualStateCallback.
 */
package com.welritia.indianrummyoffline;

import android.webkit.WebView;

public final class VisualStateListener extends WebView.VisualStateCallback {
   @Override
   public final void onComplete(long j) {
      throw null;
   }


}
