/*
 * Declares the two results a network request hands back: an ANError on failure, or the response
 * body as a String.
 */
package com.welritia.indianrummyoffline;

import com.androidnetworking.error.ANError;

public interface ApiResponseCallback {
    void onError(ANError anError);

    void onResponse(String response);
}
