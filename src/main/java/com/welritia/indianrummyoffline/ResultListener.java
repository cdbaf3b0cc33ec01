/*
 * A callback that receives a single ResultData through onResult.
 */
package com.welritia.indianrummyoffline;

public interface ResultListener {
    void onResult(ResultData data);
}
