/*
 * Gives access to the Chromium support-library boundary objects: a provider for a given WebView,
 * the statics and converter interfaces, and an array of feature name strings.
 */
package com.welritia.indianrummyoffline;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewBoundary {
    WebViewProviderBoundaryInterface createWebView(WebView attachedWebView);

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getFeatures();
}
