/*
 * Receives the outcome of an operation: a result on success or the thrown error on failure.
 */
package com.welritia.indianrummyoffline;

public interface ResultCallback7 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
