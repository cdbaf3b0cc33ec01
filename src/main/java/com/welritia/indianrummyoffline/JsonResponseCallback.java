package com.welritia.indianrummyoffline;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Receives a request's result when the reply is read as JSON: onResponse with the parsed object, or
 * onError with the ANError. The JSON counterpart of ApiResponseCallback.
 */
public interface JsonResponseCallback {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
