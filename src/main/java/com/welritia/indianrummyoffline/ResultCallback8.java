package com.welritia.indianrummyoffline;

/**
 * Outcome callback carrying no data; the two outcomes differ only by method.
 */
public interface ResultCallback8 {

    void onSuccess();

    void onFailure();
}
