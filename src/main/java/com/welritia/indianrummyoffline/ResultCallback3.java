/*
 * Callback with separate paths: an Object on success or an Exception on error.
 */
package com.welritia.indianrummyoffline;

public interface ResultCallback3 {
    void onSuccess(Object result);
    void onError(Exception e);
}
