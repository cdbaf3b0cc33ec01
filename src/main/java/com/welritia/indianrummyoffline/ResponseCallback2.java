/*
 * Callback receiving either an ApiCall's response or its failure.
 */
package com.welritia.indianrummyoffline;

public interface ResponseCallback2 {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable t);
}
