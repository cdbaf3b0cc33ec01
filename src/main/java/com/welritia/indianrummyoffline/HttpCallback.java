/*
 * Callback for an HttpCall: one method gets an IOException on failure, the other a Listener
 * response.
 */
package com.welritia.indianrummyoffline;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);
    void onResponse(HttpCall call, Listener response) throws FileNotFoundException;
}
