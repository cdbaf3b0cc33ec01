/*
 * Adapts ResponseCallback2 to a Request listener. Every failure calls onFailure and every response
 * calls onSuccess, while the call, throwable and response objects are dropped.
 */
package com.welritia.indianrummyoffline;

public final class RequestCallbackAdapter implements ResponseCallback2 {
    final Request requestListener;

    public RequestCallbackAdapter(Request requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        requestListener.onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        requestListener.onSuccess();
    }
}
