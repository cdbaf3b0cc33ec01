package com.welritia.indianrummyoffline;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Hands a request's JSON reply, as text, to the code that sent it. Kind 0: the splash screen's login,
 * whose target is its SplashResponseHandler. A failed request hands on the error's reply body (empty
 * when no reply came), which the handler does not apply but which still moves the splash on.
 */
public final class ResponseListener implements JsonResponseCallback {
    public final OnStringResult target;
    public final int kind;

    public ResponseListener(OnStringResult target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        target.onResult(response.toString());
    }

    @Override
    public void onError(ANError anError) {
        target.onResult(anError.errorBody);
    }
}
