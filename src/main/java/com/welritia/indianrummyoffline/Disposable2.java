/*
 * Declares one no-argument dispose operation with no return value.
 */
package com.welritia.indianrummyoffline;

public interface Disposable2 {

    void dispose();

}
