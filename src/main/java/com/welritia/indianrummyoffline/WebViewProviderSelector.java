/*
 * Chooses the WebView provider once, at class initialization. It proxies the handler from
 * AppStatics as a WebViewProviderFactoryBoundaryInterface and wraps that in an ActionModeCallback
 * with code 23. A ClassNotFoundException falls back to FallbackWebViewFactory, and other
 * reflection failures are rethrown as RuntimeException.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderSelector {
    public static final WebViewBoundary PROVIDER = getFactory();

    private static WebViewBoundary getFactory() {
        try {
            InvocationHandler handler = AppStatics.fetchProviderFactoryHandler();

            WebViewProviderFactoryBoundaryInterface delegate = (WebViewProviderFactoryBoundaryInterface) ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler);

            return new ActionModeCallback(delegate, 23);
        } catch (IllegalAccessException e) {
            // Because this runs during static initialization, these rethrows surface as
            // ExceptionInInitializerError on the first use of the class.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // No provider factory class available: use the fallback below
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        return new FallbackWebViewFactory();
    }
}
