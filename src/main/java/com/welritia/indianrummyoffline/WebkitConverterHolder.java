/*
 * Builds one shared DispatchHolder around the selected WebView provider's webkit-to-compat
 * converter when the class loads.
 */
package com.welritia.indianrummyoffline;

public abstract class WebkitConverterHolder {
    public static final DispatchHolder converter = new DispatchHolder(WebViewProviderSelector.PROVIDER.getWebkitToCompatConverter(), 16);
}
