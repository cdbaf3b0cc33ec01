/*
 * Single-method callback that receives a string result through onResult.
 */
package com.welritia.indianrummyoffline;

public interface OffsetCalculator {
    void onResult(String result);
}
