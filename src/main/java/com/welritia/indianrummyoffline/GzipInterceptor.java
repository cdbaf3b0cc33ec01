/*
 * Compresses outgoing HTTP request bodies with gzip. A request that has a body but no
 * Content-Encoding header is rebuilt with that header set to gzip and a compressed body. Every
 * other request proceeds unchanged.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public final class GzipInterceptor implements HttpInterceptor {

    public static final UtilityHolder Companion = new UtilityHolder(null);
    private static final String CONTENT_ENCODING = "Content-Encoding";
    private static final String GZIP = "gzip";

    @Override
    public Listener intercept(InterceptorChain chain) throws IOException {
        Utils.checkNotNullParameter(chain, "chain");
        // Casts to the concrete chain to read its request, so any other InterceptorChain
        // implementation throws ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpRequest originalRequest = realChain.request;
        RequestBody originalBody = originalRequest.body;

        // An existing Content-Encoding header means the body is already encoded, so it is not
        // compressed a second time.
        if (originalBody != null && originalRequest.headers.get(CONTENT_ENCODING) == null) {
            RequestBuilder compressedRequest = new RequestBuilder(originalRequest);
            compressedRequest.header(CONTENT_ENCODING, GZIP);
            RequestBody gzippedBody = gzip(originalBody);
            // Keeps the original method; only the body and the Content-Encoding header change.
            compressedRequest.method(originalRequest.method, gzippedBody);
            return realChain.proceed(compressedRequest.build());
        }

        Listener response = realChain.proceed(originalRequest);
        return response;
    }

    private RequestBody gzip(final RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        BufferedSink gzipSink = Utils.buffer(new GzipSink(buffer));
        body.writeTo(gzipSink);
        gzipSink.close();
        GzippedRequestBody gzippedRequestBody = new GzippedRequestBody(body, buffer);
        return gzippedRequestBody;
    }
}
