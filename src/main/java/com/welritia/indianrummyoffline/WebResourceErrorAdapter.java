/*
 * Wraps a web resource error that arrives either as a framework WebResourceError or as a
 * support-library boundary proxy, and reports its error code. Each form is converted to the other
 * lazily through the shared converter. The result is cached in the matching field, so each
 * conversion runs at most once per instance.
 */
package com.welritia.indianrummyoffline;

import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebResourceErrorAdapter extends CountProvider {

    public WebResourceErrorBoundaryInterface boundaryInterface;
    public WebResourceError error;

    public WebResourceErrorAdapter(WebResourceError error) {
        this.error = error;
    }

    public WebResourceErrorAdapter(InvocationHandler invocationHandler) {
        this.boundaryInterface = (WebResourceErrorBoundaryInterface) ck.OooO0Oo(WebResourceErrorBoundaryInterface.class, invocationHandler);
    }

    @Override
    public final int getCount() {
        FeatureCheck featureCheck = WebViewFeatures.WEB_RESOURCE_ERROR_GET_CODE;
        // The framework path needs a framework object; one built from the proxy is cached, and
        // then its code is mapped.
        if (featureCheck.isSupportedByFramework()) {
            if (this.error == null) {
                DispatchHolder holder = WebkitConverterHolder.converter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler(this.boundaryInterface);
                this.error = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) holder.target).convertWebResourceError(invocationHandler);
            }
            return ErrorCodeMapper.mapErrorCode(this.error);
        }
        // Otherwise the WebView's own implementation answers, through a proxy built from the
        // framework error if needed.
        if (featureCheck.isSupportedByWebView()) {
            return getBoundaryInterface().getErrorCode();
        }
        // Neither side supports the feature, so no code can be read.
        throw WebViewFeatures.getUnsupportedOperationException();
    }

    public final WebResourceErrorBoundaryInterface getBoundaryInterface() {
        if (this.boundaryInterface == null) {
            Class<WebResourceErrorBoundaryInterface> c = WebResourceErrorBoundaryInterface.class;
            DispatchHolder holder = WebkitConverterHolder.converter;
            WebResourceError e = this.error;
            this.boundaryInterface = (WebResourceErrorBoundaryInterface) ck.OooO0Oo(c, ((WebkitToCompatConverterBoundaryInterface) holder.target).convertWebResourceError(e));
        }
        return this.boundaryInterface;
    }
}
