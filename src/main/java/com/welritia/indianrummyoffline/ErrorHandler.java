/*
 * Single-method callback interface whose handleError receives a Marker3 argument.
 */
package com.welritia.indianrummyoffline;

public interface ErrorHandler {
    void handleError(Marker3 marker3);
}
